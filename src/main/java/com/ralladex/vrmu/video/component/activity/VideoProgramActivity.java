/*
 * Shows a paged list of programs, sorted newest first, with pull-to-refresh, load-more, and an
 * empty-state layout for pages that come back with nothing. onInitial builds the adapter, layout
 * manager and presenter; onProcessLogic requests page 1 and sets the title from videoType.
 * Requests carry only the sort, page and page size, so videoType changes the title alone.
 * onRefresh and onLoadMore set isLoadMore and pageNo before each request, and onProgramList reads
 * them to choose between rebuilding the list from objects and appending a page.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.enums.NewHotSortTypeEnum;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.video.adapter.VideoProgramAdapter;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.api.VideoView;
import com.ralladex.vrmu.video.model.VideoProgramList;

import java.util.ArrayList;
import java.util.List;

public class VideoProgramActivity extends BaseActivity implements VideoView.VideoProgramView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_video_classify)
    Toolbar tBarVideoClassify;
    @BindView(R.id.rv_video_classify)
    RecyclerView rvVideoClassify;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    /**
     * Empty-state layout; onProgramList shows it for a null or empty page and hides it otherwise.
     */
    @BindView(R.id.lay_no_program)
    LinearLayout layNoProgram;

    private VideoProgramAdapter mAdapter;
    private static final String PARAMS_VIDEO_TYPE = "params:videoType";
    private int videoType = 1;
    private int sortType = NewHotSortTypeEnum.NEW.getValue(); //以最新上架排序
    /**
     * Page counter shared by the request methods and onProgramList; reset to 1 on refresh,
     * incremented on load-more.
     */
    private int pageNo = 1;

    private VideoPresenter presenter;
    private boolean isLoadMore;
    /**
     * Items shown on the refresh path; cleared in onRefresh before page 1 is requested.
     */
    List<Object> objects = new ArrayList<>();

    /**
     * Only the video type is passed; onIntentExtras reads it back under the same key.
     */
    public static Intent getIntent(Context context, int videoType) {
        Intent intent = new Intent(context, VideoProgramActivity.class);
        intent.putExtra(PARAMS_VIDEO_TYPE, videoType);
        return intent;
    }

    public static void startActivity(Context context, int videoType) {
        Intent intent = getIntent(context, videoType);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_program;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        // A missing extra yields 0, which falls to the default title.
        videoType = extras.getInt(PARAMS_VIDEO_TYPE);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideoClassify);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new VideoProgramAdapter(this, this);
        rvVideoClassify.setLayoutManager(new LinearLayoutManager(this));
        rvVideoClassify.addItemDecoration(new LineItemDecoration(LinearLayout.VERTICAL, (int) DeviceUtil.dpToPx(this, 1), 0));
        rvVideoClassify.setAdapter(mAdapter);
        // Created last; onProcessLogic and every request method use this presenter.
        presenter = new VideoPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        dataLoadCompleted = false;
        // Asks for page 1 with a page size of 10; the title is set independently of the response.
        presenter.getProgramList(sortType, pageNo, 10);
        tvNavTitle.setText(videoTypeConvert(videoType));
    }

    /**
     * For example, -1 gives R.string.video_program, 3 gives R.string.video_vr_video, and 1 or any
     * other value gives R.string.video_small_video.
     */
    private String videoTypeConvert(int videoType) {
        switch (videoType) {
            case -1:
                return getString(R.string.video_program);
            case 3:
                return getString(R.string.video_vr_video);
            default:
                return getString(R.string.video_small_video);
        }
    }

    /**
     * Clicks on the list view also reach this method, but they match no case in the switch and do
     * nothing.
     */
    @OnClick({R.id.tv_nav_back, R.id.rv_video_classify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected View interceptContentView(int layoutResId) {
        return SmartScrollUtil.interceptScrollBehavior(this, layoutResId, null);
    }

    @Override
    public void onProgramList(VideoProgramList data) {
        // A null or empty response shows the empty-state layout. On the refresh path it stops
        // refreshing and empties the list; it returns before dataLoadCompleted is set.
        if (data == null || data.getData().isEmpty()) {
            if (!isLoadMore) {
                refreshLayout.setRefreshing(false);
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            }
            layNoProgram.setVisibility(View.VISIBLE);
            return;
        }
        layNoProgram.setVisibility(View.GONE);
        // Paging continues only while the pagination's "more" count is above 0.
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);
        if (isLoadMore) {
            // Appends only the new page and keeps the view at the end of the list.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rvVideoClassify.scrollToPosition(mAdapter.getItemCount());
        } else {
            refreshLayout.setRefreshing(false);
            // Adds the first page to the cleared objects and rebuilds the list from it.
            objects.addAll(data.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rvVideoClassify.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and clears objects so the response takes the rebuild path.
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getProgramList(sortType, pageNo, 10);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // For example, a load-more after page 1 requests page 2 with the same sort and page size.
        pageNo++;
        isLoadMore = true;
        presenter.getProgramList(sortType, pageNo, 10);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }
}
