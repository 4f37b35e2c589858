/*
 * Builds the music hall home screen from two chained requests. initApiData asks for the home ad;
 * onHomeAd adds banner and quick-entry rows to datas and only then asks for the music hall data.
 * onMusicHallHomeData adds the music sections and a "more" footer and hands the whole list to the
 * adapter. Pull-to-refresh clears datas and runs the same chain again. On resume, a frame
 * animation is shown while the music cache holds tracks, and it runs only while the play service
 * is playing.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.widget.FrameAnimation;
import com.ralladex.vrmu.music.adapter.MusicHallHomeAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.model.MusicHome;
import com.ralladex.vrmu.search.component.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MusicHallHomeActivity extends BaseActivity implements MusicView.MusicHallHomeDataView, RefreshLayout.OnRefreshListener {

    /**
     * Banner分栏
     */
    RecyclerView rvMusic;
    /**
     * 背景渐变
     */
    ImageView vGradient;
    /**
     * 后退图标
     */
    TextView tvNavBack;
    /**
     * 音乐播放动画
     */
    ImageView ivMusicPlayAnim;
    /**
     * 搜索按钮
     */
    TextView tvSearch;
    /**
     * 头部视图
     */
    Toolbar tBarMusicRecommend;
    /**
     * Views are found by hand in onInitial, not by binding, and are released in onDestroy.
     */
    RefreshLayout refreshLayout;

    private Handler refreshHandler = new Handler();
    private MusicApiPresenter presenter;
    private MusicHallHomeAdapter mAdapter;
    /**
     * Collects rows across both responses in display order; only onRefresh clears it, so each load
     * appends after whatever is already there.
     */
    List<Object> datas = new ArrayList<>();

    private FrameAnimation frameAnimation;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        rvMusic = findViewById(R.id.rv_music);
        vGradient = findViewById(R.id.view_gradient);
        tvNavBack = findViewById(R.id.tv_nav_back);
        ivMusicPlayAnim = findViewById(R.id.iv_music_play_anim);
        tvSearch = findViewById(R.id.tv_search);
        tBarMusicRecommend = findViewById(R.id.tbar_music_recommend);
        refreshLayout = findViewById(R.id.refresh_layout);

        presenter = new MusicApiPresenter(this);

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(tBarMusicRecommend);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
    }

    /**
     * Reads a typed-array resource into an array of resource ids; an entry that is not a resource
     * reference gives -1. An array of 3 drawables yields an int[3] of their ids. The TypedArray is
     * recycled once all ids are read.
     */
    public int[] getRes(int resource) {
        TypedArray ta = getResources().obtainTypedArray(resource);
        int n = ta.length();
        int[] resId = new int[n];
        for (int i = 0; i < n; i++) {
            resId[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return resId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no cached music ids the play indicator is hidden and no animation is created.
        if (MusicCache.getMusicIdList().size() == 0) {
            ivMusicPlayAnim.setVisibility(View.GONE);
        } else {
            ivMusicPlayAnim.setVisibility(View.VISIBLE);
            // Created on the first resume that finds cached music, then reused on later resumes.
            if (frameAnimation == null) {
                frameAnimation = new FrameAnimation(MusicHallHomeActivity.this, ivMusicPlayAnim, getRes(R.array.music_play), 120, true);
                frameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        L.d("showLuxuryGiftView start");
                    }

                    @Override
                    public void onAnimationEnd() {
                        L.d("showLuxuryGiftView end");
                    }

                    @Override
                    public void onAnimationRepeat() {
                        L.d("showLuxuryGiftView repeat");
                    }
                });
            }

            // Any exception while checking the play service leaves the animation paused instead of
            // crashing onResume.
            try {
                if (MusicCache.getPlayService().isPlaying()) {
                    frameAnimation.restartAnimation();
                } else {
                    frameAnimation.pauseAnimation();
                }
            } catch (Exception e) {
                frameAnimation.pauseAnimation();
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when no music was cached on any resume so far, so the animation was never created.
        if (frameAnimation != null) {
            frameAnimation.pauseAnimation();
        }
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        mAdapter = new MusicHallHomeAdapter(getApplicationContext());
        // The grid has 12 spans; this method does not set how many spans each row takes.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 12);
        rvMusic.setLayoutManager(manager);
        rvMusic.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        initApiData(true);
    }

    private void initApiData(boolean isInit) {
        dataLoadCompleted = false;
        // Only the ad is requested here; the music data follows from onHomeAd. This keeps datas
        // ordered as banner, quick entries, music sections, footer.
        presenter.getHomeAd(2, isInit);
    }

    @Override
    public void onHomeAd(Ad.DataBean data, boolean isInit) {
        List<Banner> banner = data.getBanner();
        List<FunIndicator> funIndicators = data.getQuickEntry();
        // A missing banner or quick-entry list only drops that row; the music data is still
        // requested.
        if (banner!=null){
            datas.add(new BannerWrapper(banner));
        }
        if (funIndicators!=null) {
            datas.add(new FunWrapper(funIndicators));
        }
        // isInit is passed along so the second request gets the same flag as the first.
        presenter.getMusicHallData(1, isInit);
    }

    @Override
    public void onMusicHallHomeData(MusicHome data) {
        // A null response leaves dataLoadCompleted false, so search and player clicks stay
        // ignored.
        if (data == null) {
            return;
        }
        datas.addAll(data.getMultiLayoutData());
        // The footer is added after the sections on every load, so it is always the last row.
        datas.add(new MusicHome.MusicHomeMore("发现更多歌手"));
        mAdapter.updateItems(datas);
        dataLoadCompleted = true;
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_search, R.id.iv_music_play_anim})
    public void onViewClicked(View view) {
        // Until both requests have finished, only the back button responds.
        if (!dataLoadCompleted && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                SearchActivity.startActivity(MusicHallHomeActivity.this);
                break;
            // Besides the two cases above, the only other id wired here is the play animation,
            // which opens the player.
            default:
                MusicPlayingActivity.startActivity(MusicHallHomeActivity.this);
                break;
        }
    }

    @Override
    protected View interceptContentView(int layoutId) {
        //头部滚动吸顶效果
        return SmartScrollUtil.interceptScrollBehavior(this, layoutId, null);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner after 500 ms whether or not the new data has arrived. The null check
        // covers a view that has already been released.
        refreshHandler.postDelayed(() -> {
            L.i("refreshHandler.postDelayed");
            if (MusicHallHomeActivity.this.refreshLayout != null) {
                MusicHallHomeActivity.this.refreshLayout.setRefreshing(false);
            }
        }, 500);
        // Cleared before the new requests so their rows replace the old list instead of appending
        // to it.
        datas.clear();
        initApiData(false);
    }

    @Override
    protected void onDestroy() {
        rvMusic = null;
        vGradient = null;
        tvNavBack = null;
        ivMusicPlayAnim = null;
        tvSearch = null;
        tBarMusicRecommend = null;

        presenter = null;
        mAdapter = null;
        // Pending callbacks are removed before the handler is nulled, so the delayed spinner stop
        // cannot run after destroy.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;
        refreshLayout = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_hall_home;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle state){}

}
