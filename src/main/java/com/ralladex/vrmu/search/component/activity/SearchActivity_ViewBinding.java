/*
 * Binds the views of SearchActivity's layout into its fields and routes clicks on four views to
 * onViewClicked. The constructor looks each view up by id under a root view, fails if one is
 * missing or has the wrong type, and keeps the clickable views so unbind can detach their
 * listeners. unbind clears the activity's fields and those listeners, and a second call throws.
 */
package com.ralladex.vrmu.search.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.widget.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; unbind sets it to null, which is how a second unbind is detected.
     */
    private SearchActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View tvSearchCloseView;
    private View tvSearchHistoryClearView;
    private View llSearchRelativeView;
    private View ivClearView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another type; the quoted text is used only
        // in that error.
        target.etSearchKeywordInput = Utils.findRequiredViewAsType(source, R.id.et_search_keyword_input, "field 'etSearchKeywordInput'", EditText.class);
        target.llSearchTopBar = Utils.findRequiredViewAsType(source, R.id.ll_search_top_bar, "field 'llSearchTopBar'", LinearLayout.class);
        // Click targets are found as plain views first so the same view can be cast into its field
        // and also given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_search_close, "field 'tvSearchClose' and method 'onViewClicked'");
        target.tvSearchClose = Utils.castView(view, R.id.tv_search_close, "field 'tvSearchClose'", TextView.class);
        tvSearchCloseView = view;
        // Drops repeated clicks that arrive before the current click is handled, then forwards the
        // view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flowLayoutSearch = Utils.findRequiredViewAsType(source, R.id.flow_layout_search, "field 'flowLayoutSearch'", FlowLayout.class);
        target.flSearchHistoryHeader = Utils.findRequiredViewAsType(source, R.id.fl_search_history_header, "field 'flSearchHistoryHeader'", FrameLayout.class);
        target.vSearchHistoryLine = Utils.findRequiredView(source, R.id.v_search_history_line, "field 'vSearchHistoryLine'");
        view = Utils.findRequiredView(source, R.id.tv_search_history_clear, "field 'tvSearchHistoryClear' and method 'onViewClicked'");
        target.tvSearchHistoryClear = Utils.castView(view, R.id.tv_search_history_clear, "field 'tvSearchHistoryClear'", TextView.class);
        tvSearchHistoryClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rcv_search_history, "field 'rcvSearchHistory'", RecyclerView.class);
        target.llSearchNoInput = Utils.findRequiredViewAsType(source, R.id.ll_search_no_input, "field 'llSearchNoInput'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search_relative, "field 'llSearchRelative' and method 'onViewClicked'");
        target.llSearchRelative = Utils.castView(view, R.id.ll_search_relative, "field 'llSearchRelative'", LinearLayout.class);
        llSearchRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvSearchGuessing = Utils.findRequiredViewAsType(source, R.id.rcv_search_guessing, "field 'rcvSearchGuessing'", RecyclerView.class);
        target.tvSearchKeywords = Utils.findRequiredViewAsType(source, R.id.tv_search_keywords, "field 'tvSearchKeywords'", TextView.class);
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
        // iv_clear has no field in the activity, so this reference is the only one kept.
        ivClearView = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        ivClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws on a second call because target is already null by then.
     */
    @CallSuper
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.etSearchKeywordInput = null;
        target.llSearchTopBar = null;
        target.tvSearchClose = null;
        target.flowLayoutSearch = null;
        target.flSearchHistoryHeader = null;
        target.vSearchHistoryLine = null;
        target.tvSearchHistoryClear = null;
        target.rcvSearchHistory = null;
        target.llSearchNoInput = null;
        target.llSearchRelative = null;
        target.rcvSearchGuessing = null;
        target.tvSearchKeywords = null;
        target.tabIndicator = null;
        target.viewPager = null;
        target.llSearchResult = null;

        // The listeners hold the activity, so they are removed to break that link.
        tvSearchCloseView.setOnClickListener(null);
        tvSearchCloseView = null;
        tvSearchHistoryClearView.setOnClickListener(null);
        tvSearchHistoryClearView = null;
        llSearchRelativeView.setOnClickListener(null);
        llSearchRelativeView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
