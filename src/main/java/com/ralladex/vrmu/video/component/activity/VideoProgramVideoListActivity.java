/*
 * Shows a paged list of videos for one program, with pull-to-refresh and load-more, under a
 * toolbar that carries the program title. Callers launch it through getIntent or startActivity,
 * which store the program id and title as extras, and onIntentExtras reads them back. onInitial
 * builds the list and the presenter, and onProcessLogic needs both because it sets the title and
 * requests page 1. onRefresh and onLoadMore update pageNo and isLoadMore and then ask the
 * presenter for pages of 10. The presenter's result returns through onProgramVideoListList, which
 * uses isLoadMore to choose between adding one page and replacing the list.
 */
package com.ralladex.vrmu.video.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.video.adapter.VideoClassifyAdapter;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.api.VideoView;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.ArrayList;
import java.util.List;

/**
 * the activity for video program video list
 */
public class VideoProgramVideoListActivity extends BaseActivity implements
        VideoView.VideoProgramVideoListView, RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener {

    /**
     * Extra keys shared by the two launch helpers and onIntentExtras, so both sides must use the
     * same strings.
     */
    private static final String PARAMS_PROGRAM_ID = "params:programId";
    private static final String PARAMS_PROGRAM_TITLE = "params:programTitle";

    private Long id;
    private String title;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_video_classify)
    Toolbar tBarVideoClassify;
    @BindView(R.id.rv_video_classify)
    RecyclerView rvVideoClassify;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    private VideoClassifyAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    private VideoPresenter presenter;
    /**
     * Tells onProgramVideoListList how to apply the pending response: true means a next page
     * requested by onLoadMore, false means page 1 after opening or refreshing.
     */
    private boolean isLoadMore;
    /**
     * Sort order sent unchanged with every request; nothing in this class changes it from 1.
     */
    private int sortType = 1;
    /**
     * Page of the latest request, starting at 1; onRefresh resets it, onLoadMore increments it,
     * and the result handler passes it to the adapter.
     */
    private int pageNo = 1;

    /**
     * Builds the launch intent without starting it, for callers that start it themselves.
     */
    public static Intent getIntent(Context context, Long id, String title) {
        Intent intent = new Intent(context, VideoProgramVideoListActivity.class);
        intent.putExtra(PARAMS_PROGRAM_ID, id);
        intent.putExtra(PARAMS_PROGRAM_TITLE, title);
        return intent;
    }

    /**
     * Unlike getIntent, this starts the activity at once and adds FLAG_ACTIVITY_NEW_TASK, which
     * Android requires when the Context is not an activity.
     */
    public static void startActivity(Context context, Long id, String title) {
        Intent intent = new Intent(context, VideoProgramVideoListActivity.class);
        intent.putExtra(PARAMS_PROGRAM_ID, id);
        intent.putExtra(PARAMS_PROGRAM_TITLE, title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentBundle, @Nullable Bundle savedInstanceState) {
        id = intentBundle.getLong(PARAMS_PROGRAM_ID);
        title = intentBundle.getString(PARAMS_PROGRAM_TITLE);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // Pads the toolbar by the status bar height so it does not sit under the translucent bar
        // set on the line above.
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideoClassify);
        refreshLayout.setOnRefreshListener(this);
        // This activity is passed both as the Context and as the object that implements the
        // load-more listener interface.
        mAdapter = new VideoClassifyAdapter(this, this);
        rvVideoClassify.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider between vertical rows, converted to pixels for the current screen density.
        rvVideoClassify.addItemDecoration(new LineItemDecoration(LinearLayoutManager.VERTICAL,
                (int) DeviceUtil.dpToPx(this, 1), 0));
        rvVideoClassify.setAdapter(mAdapter);
        // The presenter holds this activity as its VideoProgramVideoListView and reports results
        // through onProgramVideoListList.
        presenter = new VideoPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        tvNavTitle.setText(title);
        // Inherited flag, cleared before the first request and set to true again by
        // onProgramVideoListList.
        dataLoadCompleted = false;
        presenter.getProgramVideoList(id, sortType, pageNo, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_video_program_classify;
    }

    @Override
    protected View interceptContentView(int layoutId) {
        // Passes the layout through SmartScrollUtil with a null third argument before it becomes
        // the content view.
        return SmartScrollUtil.interceptScrollBehavior(this, layoutId, null);
    }

    @Override
    public void onLoadMoreClickRetry() {
    }

    /**
     * Only the back arrow is bound here, and clicking it behaves like the system back button.
     */
    @OnClick(R.id.tv_nav_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // objects collects first-page results, so clearing it before the reload stops a refresh
        // from stacking new rows on top of old ones.
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getProgramVideoList(id, sortType, pageNo, 10);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Example: after pages 1 and 2 have loaded, this requests page 3.
        pageNo++;
        isLoadMore = true;
        presenter.getProgramVideoList(id, sortType, pageNo, 10);
    }

    /**
     * Items from the initial load or the latest refresh, handed to the adapter on the
     * non-load-more path.
     */
    List<Object> objects = new ArrayList<>();

    @Override
    public void onProgramVideoListList(VideoList result) {
        // A null result changes nothing: the refresh indicator keeps spinning and
        // dataLoadCompleted stays false.
        if (result == null) return;
        // A positive more count means further pages exist; for example, a more of 0 tells the
        // adapter there is no next page.
        mAdapter.hasNextPage(result.getPagination().getMore() > 0);
        if (isLoadMore) {
            // On load-more, only this page's data goes to the adapter, together with its page
            // number.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, result.getData());
            rvVideoClassify.scrollToPosition(mAdapter.getItemCount());
        } else {
            // The refresh indicator is stopped only on this path, because only onRefresh sets
            // isLoadMore to false.
            refreshLayout.setRefreshing(false);
            objects.addAll(result.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            // A refreshed list starts again from its first row.
            rvVideoClassify.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }
}
