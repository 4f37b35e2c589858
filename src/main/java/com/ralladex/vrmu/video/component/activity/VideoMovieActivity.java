/*
 * Shows a paged video list for one video type above a horizontal row of categories, and reloads
 * the list when a category is picked, the list is pulled to refresh, or the list scrolls to load
 * more. onInitial builds the list adapter, layout manager and presenter, and onProcessLogic uses
 * that presenter to request the first page and the category list. The presenter answers through
 * onClassify and onVideoClassifyList. The request methods set pageNo, isLoadMore, dataClassifyId
 * and objects before each getVideoList call, and the list callback reads them to decide whether to
 * rebuild the list or append a page.
 */
package com.ralladex.vrmu.video.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.ClassifyItemDelegate;
import com.ralladex.vrmu.common.api.ClassifyView;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.video.adapter.VideoClassifyAdapter;
import com.ralladex.vrmu.video.api.VideoMovieView;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter view interfaces and the refresh and load-more listeners, so this one
 * instance receives every callback that changes the list.
 */
public class VideoMovieActivity extends BaseActivity implements ClassifyView, VideoMovieView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_video_classify)
    Toolbar tBarVideoClassify;
    @BindView(R.id.view_gradient)
    ImageView vGradient;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    /**
     * Main video list; onInitial picks its layout manager from videoType.
     */
    @BindView(R.id.rv_music_mv)
    RecyclerView rvVideoClassify;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private VideoClassifyAdapter mAdapter;
    /**
     * Adapter for the horizontal category row, created in initClassify.
     */
    private LoadMoreDelegationAdapter cAdapter;

    private static final String PARAMS_VIDEO_TYPE = "params:videoType";
    private static final String PARAMS_VIDEO_NAME = "params:videoName";

    /**
     * Defaults are replaced by the extras in onIntentExtras.
     */
    private int videoType = 1;
    private String videoName = "视频";
    /**
     * Category filter sent with every list request; stays unset until a category is clicked.
     */
    private Integer dataClassifyId;
    private int sortType = 1;
    private int pageNo = 1;
    /**
     * Set by each request method so that onVideoClassifyList knows whether the pending response is
     * a next page or a fresh first page.
     */
    private boolean isLoadMore;

    private VideoPresenter presenter;
    /**
     * Items shown on the refresh path; it is cleared before page 1 is requested so the rebuilt
     * list holds only the new first page.
     */
    List<Object> objects = new ArrayList<>();

    /**
     * The extras written here are read back by onIntentExtras under the same keys.
     */
    public static Intent getIntent(Context context, int videoType, String videoName) {
        Intent intent = new Intent(context, VideoMovieActivity.class);
        intent.putExtra(PARAMS_VIDEO_TYPE, videoType);
        intent.putExtra(PARAMS_VIDEO_NAME, videoName);
        return intent;
    }

    public static void startActivity(Context context, int videoType, String videoName) {
        Intent intent = getIntent(context, videoType, videoName);
        // If this activity is already at the top of the task, Android reuses that instance instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_movie_list;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        // Bundle.getInt yields 0 and getString yields null for a missing key, and both overwrite
        // the field defaults.
        videoType = extras.getInt(PARAMS_VIDEO_TYPE);
        videoName = extras.getString(PARAMS_VIDEO_NAME);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        tvNavTitle.setText(videoName);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideoClassify);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new VideoClassifyAdapter(this, this, videoType);
        // Adds a 1 dp line between rows, converted to pixels, whichever layout manager is chosen
        // below.
        rvVideoClassify.addItemDecoration(new LineItemDecoration(LinearLayoutManager.VERTICAL, (int) DeviceUtil.dpToPx(this, 1), 0));
        // Type 4 lays videos out two per row; every other type uses a single column.
        if (videoType == 4) {
            rvVideoClassify.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            rvVideoClassify.setLayoutManager(new LinearLayoutManager(this));
        }

        rvVideoClassify.setAdapter(mAdapter);
        // Created last; onProcessLogic and every request method need this presenter.
        presenter = new VideoPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        dataLoadCompleted = false;
        // Requests the first page of 10 with the category filter still unset and sort type 1.
        presenter.getVideoList(videoType, dataClassifyId, sortType, pageNo, 10, true);
        // The category id comes from the video type, so type 3 asks for the categories under id
        // 100.
        presenter.getClassify(videoClassifyConvert(videoType));
        initClassify();
    }

    private void initClassify() {
        cAdapter = new LoadMoreDelegationAdapter(false, null);
        cAdapter.delegateManager.addDelegate(new ClassifyItemDelegate(this));
        rvClassify.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setAdapter(cAdapter);
    }

    @Override
    public void onClassify(List<Classify> data) {
        if (data == null) {
            return;
        }
        // Puts a name-only entry in front of the server categories. Clicking it sends the id of a
        // fresh Classify as the filter.
        List<Object> classifies = new ArrayList<>();
        Classify classify = new Classify();
        classify.setName("全部");
        classifies.add(classify);
        classifies.addAll(data);
        cAdapter.updateItems(classifies);
    }

    @Override
    public void onClick(Classify classify) {
        if (classify == null) {
            return;
        }
        // Clears the shown items and rewinds paging so the response takes the rebuild path with
        // page 1 of the chosen category.
        objects.clear();
        dataClassifyId = classify.getId();
        sortType = 1;
        pageNo = 1;
        isLoadMore = false;
        presenter.getVideoList(videoType, dataClassifyId, sortType, pageNo, 10, true);
    }

    @Override
    public void onVideoClassifyList(VideoList list) {
        if (list == null) {
            return;
        }
        // The load-more footer stays on only while the pagination reports a positive "more" count,
        // so a value of 0 ends paging.
        mAdapter.hasNextPage(list.getPagination().getMore() > 0);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, list.getData());
            // Appends only the newly fetched page and keeps the view at the end of the list.
            rvVideoClassify.scrollToPosition(mAdapter.getItemCount());
        } else {
            // The refresh spinner is stopped only on the first-page path.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            objects.addAll(list.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rvVideoClassify.scrollToPosition(0);
        }
        // Marks the load as finished. It is not reached when the response is null.
        dataLoadCompleted = true;
    }

    // Maps the video type to the id used to load its classify list
    private Integer videoClassifyConvert(int videoType) {
        int id;
        // Types 2, 3 and 4 map to 4, 100 and 9; every other type, including the default 1, maps to
        // 6.
        switch (videoType) {
            case 2:
                id = 4;
                break;
            case 3:
                id = 100;
                break;
            case 4:
                id = 9;
                break;
            default:
                id = 6;
                break;
        }
        return id;
    }

    @OnClick(R.id.tv_nav_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected View interceptContentView(int layoutResId) {
        // Passes the layout through SmartScrollUtil, which supplies the content view.
        return SmartScrollUtil.interceptScrollBehavior(this, layoutResId, null);
    }

    @Override
    public void onRefresh() {
        // Clears the shown items and resets to page 1, so the response rebuilds the list with the
        // current category and sort.
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getVideoList(videoType, dataClassifyId, sortType, pageNo, 10, true);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Advances the page before the request, so the first load-more after page 1 asks for page
        // 2.
        pageNo++;
        isLoadMore = true;
        presenter.getVideoList(videoType, dataClassifyId, sortType, pageNo, 10, true);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }
}
