/*
 * Lists music albums in a two-column grid, filtered by a horizontal strip of categories and paged
 * 10 at a time through MusicApiPresenter. onProcessLogic requests the first page and the category
 * list. onClassify shows the categories with an added first entry of id 0, and tapping a category
 * resets paging and requests that category. Results arrive in onMusicAlbumList, where isLoadMore
 * decides between appending a page and rebuilding the grid from the objects buffer.
 * Pull-to-refresh clears the buffer and reloads page 1 of the current category.
 */
package com.ralladex.vrmu.music.component.act;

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
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.adapter.MusicAlbumListAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.search.component.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MusicAlbumListActivity extends BaseActivity
        implements ClassifyView,
        MusicView.MusicAlbumListView,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_music_classify)
    RecyclerView rvMusicClassify;
    @BindView(R.id.tbar_music_classify)
    Toolbar tBarMusicClassify;
    @BindView(R.id.v_category_line)
    View vCategoryLine;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.view_gradient)
    ImageView vGradient;

    private CategoryPopupMenu categoryPopupMenu;
    private MusicApiPresenter presenter;

    /**
     * Current category id. 0 is also the id given to the added first entry in onClassify.
     */
    private int dataClassifyId = 0;
    /**
     * Sort value sent with every list request. This file only ever sets it to 1.
     */
    private int dataSort = 1;
    private int pageNo = 1;
    /**
     * Decides, in onMusicAlbumList, between appending a page and rebuilding the grid from objects.
     */
    private boolean isLoadMore;
    private LoadMoreDelegationAdapter cAdapter;
    private MusicAlbumListAdapter mAdapter;

    /**
     * Collects albums for the rebuild path. It is cleared on refresh and on category change before
     * page 1 is requested.
     */
    List<Object> objects = new ArrayList<>();


    public static Intent getIntent(Context context) {
        return new Intent(context, MusicAlbumListActivity.class);
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second one.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MusicAlbumListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onInitial(@Nullable Bundle bundle) {
        presenter = new MusicApiPresenter(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(tBarMusicClassify);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle bundle) {
        mAdapter = new MusicAlbumListAdapter(this, this);
        rvMusicClassify.setLayoutManager(new GridLayoutManager(this, 2));
        rvMusicClassify.setAdapter(mAdapter);
        dataLoadCompleted = false;
        showLoadingDialog();
        presenter.getMusicAlbumList(dataClassifyId, dataSort, pageNo, 10);
        presenter.getClassify(1);
        initClassify();
    }

    private void initClassify(){
        // Category strip adapter with load-more turned off and a single ClassifyItemDelegate,
        // which is given this activity.
        cAdapter = new LoadMoreDelegationAdapter(false, null);
        cAdapter.delegateManager.addDelegate(new ClassifyItemDelegate(this));
        rvClassify.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setAdapter(cAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_album_classify_activity;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle bundle) {

    }

    /**
     * Puts an added category with id 0 ahead of the server's list. A null list leaves the strip
     * unchanged.
     */
    @Override
    public void onClassify(List<Classify> classifyList) {
        if (classifyList == null) {
            return;
        }
        List<Object> items = new ArrayList<>();
        Classify classify_first = new Classify();
        classify_first.setId(0);
        classify_first.setName("全部");
        items.add(classify_first);
        items.addAll(classifyList);
        cAdapter.updateItems(items);
    }
    
    /**
     * Switches category. It clears the buffer and resets sort, page and the load-more flag so the
     * response rebuilds the grid, then requests page 1. A null category is ignored.
     */
    @Override
    public void onClick(Classify classify) {
    	if(classify == null){
    		return;
    	}
    	objects.clear();
    	this.dataClassifyId = classify.getId();
    	this.dataSort = 1;
    	this.pageNo = 1;
    	this.isLoadMore = false;
    	presenter.getMusicAlbumList(dataClassifyId, dataSort, pageNo, 10);
    }

    /**
     * Resets to category 0 and sort 1, then requests the current pageNo for them.
     */
    @Override
    public void onMusicAlbumClassify(List<Classify> classifyList) {
        if (classifyList == null) {
            return;
        }
        categoryPopupMenu.setCategoryList(classifyList);
        dataClassifyId = 0;
        dataSort = 1;
        presenter.getMusicAlbumList(dataClassifyId, dataSort, pageNo, 10);
    }

    /**
     * Handles a page of albums; a null entity leaves dataLoadCompleted unchanged. hasNextPage
     * comes from pagination.more > 0. On load-more, only the new page goes to
     * refreshOrLoadMoreDiffItems and the grid jumps to its end. Otherwise the refresh spinner
     * stops, the page is added to objects, the whole buffer is passed with pageNo, and the grid
     * returns to the top.
     */
    @Override
    public void onMusicAlbumList(MusicAlbumList entity) {
        if (entity == null) {
            return;
        }
        mAdapter.hasNextPage(entity.getPagination().getMore() > 0);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, entity.getData());
            rvMusicClassify.scrollToPosition(mAdapter.getItemCount());
        } else {
            refreshLayout.setRefreshing(false);
            objects.addAll(entity.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rvMusicClassify.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Back always works; search waits until the first list response has arrived.
        if (dataLoadCompleted == false && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                SearchActivity.startActivity(this);
                break;
        }
    }

    @Override
    protected View interceptContentView(int layoutId) {
        return SmartScrollUtil.interceptScrollBehavior(this, layoutId, null);
    }

    /**
     * Pull-to-refresh clears the buffer and requests page 1 for the current category and sort,
     * rebuilding the grid.
     */
    @Override
    public void onRefresh() {
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getMusicAlbumList(dataClassifyId, dataSort, pageNo, 10);
    }

    /**
     * The page counter advances before the request, so from page 1 the first load-more asks for
     * page 2. The flag makes the response append.
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        pageNo += 1;
        isLoadMore = true;
        presenter.getMusicAlbumList(dataClassifyId, dataSort, pageNo, 10);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    protected void onDestroy() {
        // Drops this activity's reference to the presenter before the base class tears down.
        presenter = null;
        super.onDestroy();
    }

}
