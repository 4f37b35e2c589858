/*
 * Shows a paged list of video programs for one video type, with a horizontal row of categories
 * above it. The type and the title arrive as intent extras. On start, the activity asks
 * VideoPresenter for page 1 of programs and for the category list, and the presenter answers
 * through onProgramList and onClassify. Picking a category, pulling to refresh and scrolling to
 * the end each rewrite the shared paging state (pageNo, isLoadMore, objects, dataClassifyId) and
 * then call initData. That state decides how the next response is merged into the adapter.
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
import com.ralladex.vrmu.video.adapter.VideoProgramAdapter;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.api.VideoView;
import com.ralladex.vrmu.video.model.VideoProgramList;

import java.util.ArrayList;
import java.util.List;

public class VideoDocumentaryActivity extends BaseActivity
        implements ClassifyView,
        VideoView.VideoProgramView,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener{

    /**
     * Replaced by the intent extra in onIntentExtras. The same value goes with every program
     * request, and it is converted once for the category request.
     */
    private int videoType = 1;//VR影视类型
    private Integer sortType = 1;//排序类型
    /**
     * Null until a category is picked, so the first request goes out with no category. Picking the
     * extra first entry sends 0.
     */
    private Integer dataClassifyId;//分类类型
    /**
     * The page to request next. Refresh and category clicks reset it to 1, and load-more
     * increments it.
     */
    private int pageNo = 1;//加载页码

    private static final String PARAMS_VIDEO_TYPE = "params:videoType";
    private static final String PARAMS_VIDEO_NAME = "params:videoName";

    private LoadMoreDelegationAdapter cAdapter;//分类适配器

    private VideoProgramAdapter mAdapter;

    private VideoPresenter presenter;

    /**
     * Collects rows for page 1 only. Non-load-more responses are appended here and the whole list
     * is handed to the adapter, so it must be cleared before each page-1 request.
     */
    List<Object> objects = new ArrayList<>();

    /**
     * Chooses how onProgramList merges a response. It is true only between onLoadMore and the next
     * refresh or category click.
     */
    private boolean isLoadMore;

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_video_classify)
    Toolbar tBarVideoClassify;
    @BindView(R.id.view_gradient)
    ImageView vGradient;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_music_mv)
    RecyclerView rvVideoClassify;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;


    private String videoName= "视频";

    /**
     * Builds the launch intent. onIntentExtras reads both extras back under the same keys.
     */
    public static Intent getIntent(Context context, int videoType, String videoName){

        Intent intent = new Intent(context,VideoDocumentaryActivity.class);

        intent.putExtra(PARAMS_VIDEO_TYPE, videoType);

        intent.putExtra(PARAMS_VIDEO_NAME, videoName);

        return intent;
    }

    public static void startActivity(Context context, int videoType, String videoName){

        Intent intent = getIntent(context, videoType, videoName);

        // With SINGLE_TOP, launching while this activity is already on top reuses the existing
        // instance instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_movie_list;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

        // Bundle.getInt returns 0 when the extra is missing, and videoClassifyConvert maps 0 to
        // its default of 6.
        videoType = bundle.getInt(PARAMS_VIDEO_TYPE);

        videoName = bundle.getString(PARAMS_VIDEO_NAME);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {

        tvNavTitle.setText(videoName);

        //沉浸状态栏
        StatusBarUtil.setTranslucentStatus(this);

        StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideoClassify);

        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new VideoProgramAdapter(this,this);

        rvVideoClassify.addItemDecoration(
                new LineItemDecoration(LinearLayoutManager.VERTICAL,(int)DeviceUtil.dpToPx(this,1),0));

        rvVideoClassify.setLayoutManager(new LinearLayoutManager(this));

        rvVideoClassify.setAdapter(mAdapter);

        // The presenter is created here, so this hook has to run before onProcessLogic, which
        // calls it.
        presenter = new VideoPresenter(this);

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

        // Stays false until onProgramList delivers a page.
        dataLoadCompleted = false;

        //初始节目列表数据
        initData();

        // The category request uses a converted code, not videoType itself. For example, videoType
        // 3 is sent as 100.
        presenter.getClassify(videoClassifyConvert(videoType));

        initClassify();

    }

    private void initData() {
        presenter.getProgramList(videoType,sortType,dataClassifyId,pageNo,10);
    }

    private void initClassify(){

        cAdapter = new LoadMoreDelegationAdapter(false,null);

        cAdapter.setStatusText("上拉加载更多","","");

        cAdapter.delegateManager.addDelegate(new ClassifyItemDelegate(this));

        rvClassify.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,false));

        rvClassify.setAdapter(cAdapter);

    }

    @Override
    public void onClassify(List<Classify> classify) {

        // A null list leaves the category row as it was.
        if(classify == null) return;

        List<Object> allItems = new ArrayList<>();

        // An extra first entry with id 0 and the name 全部 is placed before the server categories.
        // Clicking it sends 0 as the category id.
        Classify classifyAll = new Classify();

        classifyAll.setId(0);

        classifyAll.setName("全部");

        allItems.add(classifyAll);

        allItems.addAll(classify);

        cAdapter.updateItems(allItems);

    }

    @Override
    public void onClick(Classify classify) {

        if(classify == null) return;

        // Dropping the collected rows and resetting sort, page and mode makes the next response
        // replace the list with page 1 of the chosen category.
        objects.clear();

        dataClassifyId = classify.getId();

        sortType = 1;

        pageNo = 1;

        isLoadMore = false;

        initData();

    }

    @Override
    public void onProgramList(VideoProgramList videoList) {

        if(videoList == null) return;

        // The pagination's more count decides whether the adapter offers another page. Any value
        // above 0 enables it.
        mAdapter.hasNextPage(videoList.getPagination().getMore()>0);

        if(isLoadMore){

            // In load-more mode only the new page is passed, together with the incremented page
            // number. For example, the second scroll to the end sends page 3's items with pageNo
            // 3.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo,videoList.getData());

            if(rvVideoClassify != null)
                rvVideoClassify.scrollToPosition(mAdapter.getItemCount());

        }else {

            // The refresh spinner is stopped only on this path, which covers pull-to-refresh and
            // category clicks.
            if(refreshLayout != null)
                refreshLayout.setRefreshing(false);

            // Page-1 responses are appended to objects and the whole list is passed on. objects
            // must be cleared beforehand, or old rows would stay.
            objects.addAll(videoList.getData());

            mAdapter.refreshOrLoadMoreDiffItems(pageNo,objects);

            rvVideoClassify.scrollToPosition(0);

        }

        dataLoadCompleted = true;

    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    /*视频类型转换为分类类型*/
    private Integer videoClassifyConvert(int videoType){

        // Maps the video type to the code the category request expects. 2 gives 4, 3 gives 100, 4
        // gives 9, and any other value, including 1 and 0, gives 6.
        switch (videoType){

            case 2:

                return 4;

            case 3:

                return 100;

            case 4:

                return 9;

            default:

                return 6;
        }
    }

    @OnClick(R.id.tv_nav_back)
    public void onViewClicked(View view) {
        // Only the back view is bound, so every click falls to the default branch and goes back.
        switch (view.getId()) {

            default:

                onBackPressed();

                break;
        }
    }

    @Override
    protected View interceptContentView(int layoutId) {
        return SmartScrollUtil.interceptScrollBehavior(this,layoutId,null);
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh restarts from page 1 with the current category and sort. objects is
        // cleared so page 1 is not appended to old rows.
        objects.clear();

        pageNo = 1;

        isLoadMore = false;

        initData();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {

        // The page counter moves forward before the request, so onProgramList receives the page it
        // asked for.
        pageNo++;

        isLoadMore = true;

        initData();

    }
}
