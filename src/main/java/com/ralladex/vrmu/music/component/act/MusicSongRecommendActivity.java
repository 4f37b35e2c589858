/*
 * Shows a paged list of recommended songs filtered by a horizontal row of classify items, and
 * keeps the list's playing marker in step with the player. onProcessLogic sends the first song
 * request and the classify request through the presenter, and the results come back through
 * onClassify and onMusicSongRecommendData. A classify click, pull-to-refresh and load-more each
 * change the shared dataClassifyId, pageNo and isLoadMore fields, then send the same request with
 * a page size of 10. The response handler reads isLoadMore to decide whether to append the page or
 * replace the list. The EventBus registration in onInitial is paired with the unregistration in
 * onDestroy.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.adapter.MusicSongRecommendAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.entities.MusicPlayStateChangedEvent;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.search.component.activity.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 歌曲推荐
 */
public class MusicSongRecommendActivity extends BaseActivity implements ClassifyView , MusicView.MusicSongRecommendDataView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.tbar_music_recommend)
    Toolbar tBarMusicRecommend;

    @BindView(R.id.view_gradient)
    ImageView vGradient;

    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;

    @BindView(R.id.rv_music_recommend)
    RecyclerView rvMusicRecommend;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * Adapter for the horizontal classify row, built in initClassify and filled by onClassify.
     */
    private LoadMoreDelegationAdapter cAdapter;
    private MusicApiPresenter presenter;
    private MusicSongRecommendAdapter mAdapter;

    private Handler refreshHandler = new Handler();
    /**
     * Sort value sent with every song request; onClick resets it to 1 and nothing else in this
     * class changes it.
     */
    private int dataSort = 1;
    /**
     * One-based page index: 1 for a fresh list, raised by onLoadMore, so the second scroll to the
     * end requests page 3.
     */
    private int pageNo = 1;

    /**
     * True only while the latest request came from onLoadMore; it tells onMusicSongRecommendData
     * to pass just the new page instead of the accumulated list.
     */
    private boolean isLoadMore;

    public static Intent getIntent(Context context){
        return new Intent(context, MusicSongRecommendActivity.class);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MusicSongRecommendActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_song_recommend;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle saveState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle saveState) {
        // Registered here so onPlayStateChanged receives events; it must stay matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new MusicApiPresenter(this);
        mAdapter = new MusicSongRecommendAdapter(this,this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(tBarMusicRecommend);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Holds the songs of a fresh, non-load-more response; onClick and onRefresh clear it before
     * each fresh request.
     */
    List<Object> objects = new ArrayList<>();
    @Override
    protected void onProcessLogic(@Nullable Bundle saveState) {
        rvMusicRecommend.setLayoutManager(new LinearLayoutManager(this));
        int line = ContextCompat.getColor(this, R.color.color_DCDCDC);

        rvMusicRecommend.setAdapter(mAdapter);
        Map<String, Object> map=new HashMap<>();
        Integer[] mRequestType = {1, 2};
        map.put("classifyId",1);
        map.put("orderRules",mRequestType);
        map.put("pageSize",5);
        map.put("pageNo",1);

        String toJson = GsonUtil.GsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"),toJson);
        showLoadingDialog();
        // First request: dataClassifyId is still 0 here, the id given to the synthetic first
        // classify entry, asking for page 1 with 10 items.
        presenter.getMusicSongRecommend(dataClassifyId, dataSort, pageNo, 10);
        presenter.getClassify(2);
        initClassify();
    }


    private void initClassify() {
        cAdapter = new LoadMoreDelegationAdapter(false, null);
        cAdapter.delegateManager.addDelegate(new ClassifyItemDelegate(this));
        rvClassify.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setAdapter(cAdapter);
    }


    @Override
    public void onClassify(List<Classify> classifies) {
        if (classifies == null) {
            return;
        }
        // Puts a synthetic entry with id 0 and name 全部 before the server list, so a click on it
        // requests id 0, the same id as the first request.
        List<Classify> mClassifies = new ArrayList<>();
        Classify classify = new Classify();
        classify.setId(0);
        classify.setName("全部");
        mClassifies.add(classify);
        mClassifies.addAll(classifies);
        cAdapter.updateItems(mClassifies);
    }

    private int dataClassifyId = 0;

    @Override
    public void onClick(Classify classify) {
        if (classify == null) {
            return;
        }
        objects.clear();
        dataClassifyId = classify.getId();
        dataSort = 1;
        pageNo = 1;
        isLoadMore = false;
        presenter.getMusicSongRecommend(dataClassifyId, dataSort, pageNo, 10);
    }


    @OnClick({R.id.tv_nav_back,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_search:   //搜索
                SearchActivity.startActivity(this);
                break;
        }
    }

    @Override
    protected View interceptContentView(int type) {
        return SmartScrollUtil.interceptScrollBehavior(this, type, null);
    }

    @Subscribe
    public void onPlayStateChanged(MusicPlayStateChangedEvent playStateChangedEvent) {
        if (playStateChangedEvent == null) {
            return;
        }
        if (mAdapter != null) {
            // Hands the event's music to the adapter and redraws every row so the playing marker
            // moves.
            mAdapter.setPlayingMusicId(playStateChangedEvent.getMusic());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMusicSongRecommendData(MusicList data) {
        if(data == null){
            return;
        }
        // A next page exists when the pagination's more value is above zero, so a value of 0 marks
        // the last page.
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);

        // Load-more passes only the new page and scrolls to the end. Otherwise the page is added
        // to objects and the list returns to the top; after a refresh, objects holds exactly the
        // 10 new songs.
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rvMusicRecommend.scrollToPosition(mAdapter.getItemCount());
        }else{
            objects.addAll(data.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rvMusicRecommend.scrollToPosition(0);
        }
    }


    @Override
    public void onRefresh() {
        // The spinner stops after a fixed 500 ms whether or not the response has arrived; the null
        // check covers onDestroy having cleared refreshLayout.
        refreshHandler.postDelayed(() -> {
            L.i("refreshHandler.postDelayed");
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }, 500);
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getMusicSongRecommend(dataClassifyId, dataSort, pageNo, 10);
    }


    @Override
    public void onLoadMore(RecyclerView loadMoreView) {
        // pageNo 1 becomes 2, and isLoadMore makes the response append instead of replace.
        pageNo += 1;
        isLoadMore = true;
        presenter.getMusicSongRecommend(dataClassifyId, dataSort, pageNo, 10);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        rvMusicRecommend = null;
        mAdapter = null;
        // Drops a spinner stop still pending so it cannot run after the views are cleared.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;
        refreshLayout = null;
        super.onDestroy();
    }
}
