/*
 * Looks up the album list screen's views under a source view, stores them in the activity's
 * fields, and routes clicks on the back and search views to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that source, so it can only
 * run once the content view is set. Each lookup is required and fails if the id is absent or has
 * the wrong type. unbind reverses all of this and may run only once per binding.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class MusicAlbumListActivity_ViewBinding implements Unbinder {
    private MusicAlbumListActivity target;

    /**
     * Kept only so unbind can detach their click listeners, because the activity has no fields for
     * these two views.
     */
    private View viewNavBack;
    private View viewSearch;

    @UiThread
    public MusicAlbumListActivity_ViewBinding(MusicAlbumListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MusicAlbumListActivity_ViewBinding(final MusicAlbumListActivity target, View source) {
        this.target = target;

        View view;
        target.rvMusicClassify = Utils.findRequiredViewAsType(source, R.id.rv_music_classify, "field 'rvMusicClassify'", RecyclerView.class);
        target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
        target.vGradient = Utils.findRequiredViewAsType(source, R.id.view_gradient, "field 'vGradient'", ImageView.class);
        target.tBarMusicClassify = Utils.findRequiredViewAsType(source, R.id.tbar_music_classify, "field 'tBarMusicClassify'", Toolbar.class);
        target.vCategoryLine = Utils.findRequiredView(source, R.id.v_category_line, "field 'vCategoryLine'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        // Looked up as a plain View with no cast, since it is only a click target and not stored
        // on the activity.
        view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
        viewNavBack = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicAlbumListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeated unbind fails at the null check above
        // instead of touching views again.
        this.target = null;

        target.rvMusicClassify = null;
        target.rvClassify = null;
        target.vGradient = null;
        target.tBarMusicClassify = null;
        target.vCategoryLine = null;
        target.refreshLayout = null;

        viewNavBack.setOnClickListener(null);
        viewNavBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
