/*
 * Lists singers page by page, filtered by a category chosen from a horizontal strip.
 * onProcessLogic sets up the list, requests page 1 of category 0 with sort 1, and asks for
 * categories; onClassify fills the strip with an "all" entry of id 0 ahead of the server's
 * entries. Choosing a category, pulling to refresh and loading more each call getMusicSingerList
 * using the shared dataClassifyId, dataSort, pageNo and isLoadMore fields. onMusicSingerList hands
 * each page to the adapter and scrolls according to isLoadMore.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.ClassifyItemDelegate;
import com.ralladex.vrmu.common.api.ClassifyView;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.popup.CategoryPopupMenu;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.adapter.MusicSingerListAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.model.MusicSingerList;

import java.util.ArrayList;
import java.util.List;

public class MusicSingerListActivity extends BaseActivity implements ClassifyView,
        MusicView.MusicSingerListView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.v_category_line)
    View vCategoryLine;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rcv_music_singer)
    RecyclerView rcvMusicSinger;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private MusicSingerListAdapter mAdapter;
    private LoadMoreDelegationAdapter cAdapter;
    private CategoryPopupMenu categoryPopupMenu;
    private MusicApiPresenter presenter;
    /**
     * Used to hide the refresh spinner after a delay; onDestroy removes its pending callbacks.
     */
    private Handler refreshHandler = new Handler();
    /**
     * Category filter; 0 matches the "all" entry that onClassify adds.
     */
    private int dataClassifyId = 0;
    private int dataSort = 1;
    /**
     * Current page, starting at 1; onLoadMore advances it, while a category change or a refresh
     * resets it.
     */
    private int pageNo = 1;
    /**
     * Tells onMusicSingerList whether the response came from loading more, which decides where the
     * list scrolls.
     */
    private boolean isLoadMore;

    List<Object> objects = new ArrayList<>();

    public static Intent getIntent(Context context){
        return new Intent(context, MusicSingerListActivity.class);
    }

    // 跳转
    public static void startActivity(Context context ){
        Intent intent = new Intent(context, MusicSingerListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_singer_list;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        // Sets an immersive status bar tinted with semi-transparent black, then pads the toolbar
        // so it sits below it.
        StatusBarUtil.setImmersiveStatusBar(this, Color.parseColor("#30000000"));
        StatusBarUtil.addStatusBarHeightPaddingTop(toolBar);
        presenter = new MusicApiPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // 准备好RecyclerView 和 Adapter
        rcvMusicSinger.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvMusicSinger.setHasFixedSize(true);
        mAdapter = new MusicSingerListAdapter(this, this);
        rcvMusicSinger.setAdapter(mAdapter);
        // The first load always requests page 1 with the default filter and sort.
        presenter.getMusicSingerList(dataClassifyId, dataSort, 1);
        dataLoadCompleted = false;
         //查询分类
        presenter.getClassify(3);
        initClassify();
    }

    //初始化分类Menu
    private void initClassify() {
        cAdapter = new LoadMoreDelegationAdapter(false, null);
        cAdapter.delegateManager.addDelegate(new ClassifyItemDelegate(this));
        rvClassify.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setAdapter(cAdapter);
    }

    @Override
    public void onClassify(List<Classify> data) {
        // A null response leaves the strip empty.
        if (data == null) return;
        List<Classify> allClassify = new ArrayList<>();
        Classify classify = new Classify();
        // The "all" entry uses id 0, so choosing it returns dataClassifyId to its initial value.
        classify.setId(0);
        classify.setName("全部");
        allClassify.add(classify);
        allClassify.addAll(data);
        cAdapter.updateItems(allClassify);
    }

    @Override
    public void onClick(Classify classify) {
        if (classify == null) return;
        objects.clear();
        // A new category restarts from page 1 with the default sort, and its response scrolls the
        // list to the top.
        dataClassifyId = classify.getId();
        dataSort = 1;
        pageNo = 1;
        isLoadMore = false;
        presenter.getMusicSingerList(dataClassifyId, dataSort, 1);
    }

    @Override
    public void onMusicSingerList(MusicSingerList data) {
        if(data == null)return;
        // More pages are available only when the pagination's more value is positive.
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);
        if (isLoadMore) {
            // Both branches pass the adapter the same page number; they differ only in the scroll
            // target, the end of the list here and the first item below.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rcvMusicSinger.scrollToPosition(mAdapter.getItemCount());
        } else {
            //将数据加入mAdapter 中并通知刷新数据
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            //滚动到第一个item
            rcvMusicSinger.scrollToPosition(0);
        }
        // Set after each page arrives; only the back button is handled in onViewClicked, and it
        // bypasses this check.
        dataLoadCompleted = true;
    }

    @OnClick(R.id.tv_nav_back)
    public void onViewClicked(View view) {
        if (!dataLoadCompleted && view.getId() != R.id.tv_nav_back) return;
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden 2000 ms later whether or not the data has arrived yet.
        refreshHandler.postDelayed(() -> {
            L.i("refreshHandler.postDelayed");
            // Guards against refreshLayout having been cleared in onDestroy.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }, 2000);
        //刷新页面重置页码
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getMusicSingerList(dataClassifyId, dataSort, 1);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The page is advanced before the request; for example, from page 1 this asks for page 2.
        pageNo++;
        isLoadMore = true;
        presenter.getMusicSingerList(dataClassifyId, dataSort, pageNo);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    protected void onDestroy() {
        rcvMusicSinger = null;
        presenter = null;
        mAdapter = null;
        // Pending callbacks are removed before the handler is cleared, so the delayed spinner task
        // cannot run after the screen is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;
        refreshLayout = null;
        super.onDestroy();
    }
}
