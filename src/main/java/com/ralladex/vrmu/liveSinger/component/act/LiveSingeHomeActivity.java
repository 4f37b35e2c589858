/*
 * Shows a two-column grid of live streams below a banner and a quick-entry row, built by a chain
 * of requests through LiveSingerPresenter that share the datas list. A refresh clears datas and
 * asks for the home ad. Each callback then issues the next request: onLiveBanner asks for the
 * button ad, onLiveBtn adds the header wrappers and asks for the living list, and onLiveing adds
 * the streams that are live and asks for the full list. onAllLiveing then hands the result to the
 * adapter. Loading more skips the header steps and fetches only the next page of the full list. A
 * LiveOverEvent from EventBus also triggers a refresh.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.woblog.android.downloader.callback.LiveOverEvent;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.liveSinger.adapter.LiveSingeHomeAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveSingerAllLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveingAll;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveSingeHomeActivity extends BaseActivity implements LiveSingerView.LiveSingeHomeView, RefreshLayout
        .OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener, LiveSingerView
                .Liveing {

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_video)
    Toolbar tBarVideo;
    @BindView(R.id.rv_video_vr)
    RecyclerView rvVideo;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_rank_list)
    TextView tvRankList;

    private Handler refreshHandler = new Handler();
    private LiveSingeHomeAdapter adapter;

    private LiveSingerPresenter presenter;

    /**
     * Page counter for the full live list; onRefresh resets it to 1, and onLoadMore increments it
     * before making the request.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private boolean isLoadMore = false;   //是否是加载更多标记
    private Integer dataSort;
    private Integer dataClassifyId;
    /**
     * Cap on datas after a refresh, counting header wrappers and stream entries together.
     */
    private static final int MAX_SIZE = 22;
    /**
     * Shared accumulator filled step by step by the callbacks; it is cleared on refresh and on
     * load more, and set to null in onDestroy.
     */
    private List<Object> datas = new ArrayList<>();
    /**
     * Read by onViewClicked. Each data callback sets it to true when it finishes.
     */
    private boolean dataLoadCompleted = true; //数据回调是否结束

    public static Intent getIntent(Context context) {
        return new Intent(context, LiveSingeHomeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_singe_home;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideo);

        presenter = new LiveSingerPresenter(this);

        // Pairs with the unregister in onDestroy; onLiveOver can receive events only between the
        // two calls.
        EventBus.getDefault().register(this);

        // presenter is assigned just above, and onRefresh needs it because it calls the presenter
        // directly.
        onRefresh();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        adapter = new LiveSingeHomeAdapter(this);
        refreshLayout.setOnRefreshListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvVideo.setLayoutManager(gridLayoutManager);
        rvVideo.setAdapter(adapter);
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_follow, R.id.tv_rank_list,})
    public void onViewClicked(View view) {
        // Every button, back included, is ignored while dataLoadCompleted is false.
        if(!dataLoadCompleted) return;
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.tv_follow:
                // Following needs a logged-in user; otherwise the login screen opens and the
                // follow list is not started.
                if(!LoginStatus.getInstance(this).isLogin()){
                    AccountLoginActivity.startActivity(this);
                    return;
                }
                startActivity(new Intent(LiveSingeHomeActivity.this, LiveSingerUserFollowActivity.class));
                break;
            case R.id.tv_rank_list:
                startActivity(new Intent(LiveSingeHomeActivity.this, LiveCoinRankActivity.class));
                break;
        }

    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        pageNo = 1;
        datas.clear();
        // Starts the chain with the home ad request; the refresh spinner is stopped only in
        // onAllLiveing, at the end of the chain.
        presenter.getHomeAd(5, true);
    }

    @Subscribe
    public void onLiveOver(LiveOverEvent event) {
        // presenter is null after onDestroy, so an event that arrives then does nothing.
        if(presenter != null)
              onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Skips the header requests and fetches only the next page of the full list; onAllLiveing
        // then gives the adapter that page alone, not datas.
        isLoadMore = true;
        pageNo++;
        datas.clear();
        presenter.getAllLiveing(pageNo, pageSize, this);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void OnRecycleItemClick(View view, Object itemData) {

    }

    @Override
    public void onLiveBanner(Ad.DataBean dataBean) {
        presenter.getHomeBtnAd(4, true);
        dataLoadCompleted = true;
    }

    @Override
    public void onLiveBtn(Ad.DataBean dataBean) {
        // A null response stops the chain here: no living list is requested and the grid is not
        // updated.
        if (dataBean == null) {
            return;
        }

        /** 快捷功能 */
        List<FunIndicator> fun = dataBean.getQuickEntry();

        // The banner wrapper is added before the quick-entry wrapper, so the banner comes first;
        // either one is skipped when its list is null.
        List<Banner> banners = dataBean.getBanner();
        if (banners != null) {
            BannerWrapper wrapper = new BannerWrapper(banners);
            datas.add(wrapper);
        }

        if (fun != null) {
            FunWrapper<FunIndicator> funWrapper = new FunWrapper<>(fun);
            datas.add(funWrapper);
        }

        // Shows the header items right away, before the stream lists arrive.
        adapter.updateItems(datas);
        presenter.getLiveing(pageNo, pageSize, this);
        dataLoadCompleted = true;
    }

    @Override
    public void onLiveing(LiveSingerLiveingModel liveSingerModel) {
        if (liveSingerModel == null) {
            return;
        }

        // Streams not flagged as living are skipped. Each living one is copied into a LiveingAll,
        // with its user count as the view count, so it has the same type as the full-list entries
        // appended later.
        List<LiveingModel> mAllLiveList = liveSingerModel.getData();
        for (int i = 0; i < mAllLiveList.size(); i++) {
            LiveingModel model = mAllLiveList.get(i);
            if (model.isLiving()) {
                LiveingAll all = new LiveingAll();
                all.setCover(model.getCover());
                all.setViews(model.getUsers());
                all.setLiving(true);
                all.setId(model.getId());
                all.setTitle(model.getTitle());
                all.setArtistName(model.getArtists());
                datas.add(all);
            }
        }
        presenter.getAllLiveing(pageNo, pageSize, this);
        dataLoadCompleted = true;
    }

    @Override
    public void onAllLiveing(LiveSingerAllLiveingModel liveSingerAllLiveingModel) {
        if (liveSingerAllLiveingModel == null) {
            return;
        }

        List<LiveingAll> liveingAll = liveSingerAllLiveingModel.getData();
        if (isLoadMore) {
            adapter.refreshOrLoadMoreDiffItems(pageNo, liveingAll);
            // Moves to the end of the grid once the new page has been merged in.
            rvVideo.scrollToPosition(adapter.getItemCount());
        } else {
            refreshLayout.setRefreshing(false);
            // Refresh path: appends the full list after the header wrappers and living entries.
            // Example: 2 wrappers, 5 living entries and 20 fetched give 27 items, which is above
            // MAX_SIZE of 22. removeAll then gets the five elements from index 22 on and drops
            // every element equal to one of them.
            datas.addAll(liveSingerAllLiveingModel.getData());
            //截取前22个
            if (datas.size() > MAX_SIZE)
                datas.removeAll(datas.subList(MAX_SIZE, datas.size()));
            adapter.refreshOrLoadMoreDiffItems(pageNo, datas);
            rvVideo.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Runs after unregistering, so no event can reach onRefresh once these fields are null.
        datas = null;
        adapter = null;
        presenter = null;


    }
}
