/*
 * The home feed screen: a two-column list built from an ad header and paged home data, plus
 * toolbar buttons and a music-playing indicator. Loading is a chain. initData asks the presenter
 * for the ad data, and onHomeAd appends banners and quick entries to datas and then requests the
 * current page. onGetHomeData either shows the whole accumulated list on the first page or passes
 * only the new page when loading more. Refresh clears datas and resets paging, and load-more
 * advances pageNo and skips the ad request. onResume shows and runs a frame animation while
 * MusicCache holds tracks.
 */
package com.ralladex.vrmu.home.component.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.BaseFragment;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.Home;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.ScrimUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.home.adapter.HomeAdapter;
import com.ralladex.vrmu.home.api.HomeApiPresenter;
import com.ralladex.vrmu.home.api.HomeView;
import com.ralladex.vrmu.home.component.popup.HomePopupMenu;
import com.ralladex.vrmu.live.widget.FrameAnimation;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.search.component.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页主页面
 */
public class HomeMainFragment extends BaseFragment implements LoadMoreDelegate.OnLoadMoreDelegateListener, HomeView.HomeMainView
        , RefreshLayout.OnRefreshListener {

    /**
     * These views are bound in onCreateView and released in onDestroyView.
     */
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tbar_music)
    Toolbar tBarMusic;
    @BindView(R.id.view_gradient)
    View vGradient;
    @BindView(R.id.iv_music_play_anim)
    ImageView ivMusicPlayAnim;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    private OnOpenMenuClickListener onOpenMenuClickListener;
    private HomePopupMenu menuPopup;
    private Handler handler = new Handler();

    /**
     * Chooses the branch in onGetHomeData. onLoadMore sets it to true and onRefresh sets it to
     * false. It starts false, so the first response is treated as a full list.
     */
    private boolean isLoadMore;
    /**
     * The page to request. It starts at 1, onLoadMore adds one before requesting, and onRefresh
     * sets it back to 1.
     */
    private int pageNo = 1;
    private HomeAdapter mAdapter;
    private HomeApiPresenter presenter;
    /**
     * The first-page list: a banner wrapper, then quick entries, then the first page's items. Only
     * the non-load-more path hands it to the adapter.
     */
    List<Object> datas = new ArrayList<>();
    Unbinder unbinder;
    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extra, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.addStatusBarHeightMarginTop(tBarMusic);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
        ScrimUtil.setViewGradient(vGradient, R.color.color_5205C2, 2, 48);
        refreshLayout.setOnRefreshListener(this);
        presenter = new HomeApiPresenter(getContext(), this);
        mAdapter = new HomeAdapter(getContext(), this);
        // Sets a grid with two columns.
        rvMusic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvMusic.setAdapter(mAdapter);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indicator is shown only when MusicCache holds at least one music id. The animation
        // is created once and reused on later resumes.
        if (MusicCache.getMusicIdList().size() == 0) {
            ivMusicPlayAnim.setVisibility(View.GONE);
        } else {
            ivMusicPlayAnim.setVisibility(View.VISIBLE);
            if (frameAnimation == null) {
                // The frame resource ids come from the music_play array, resolved through getRes.
                frameAnimation = new FrameAnimation(getContext(), ivMusicPlayAnim, getRes(R.array.music_play), 120, true);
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
            // If querying the play service throws, the animation is paused instead of letting
            // onResume fail.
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

    /**
     * This stays null until the first resume that has cached tracks, so onPause checks it before
     * pausing.
     */
    private FrameAnimation frameAnimation;

    /**
     * Starts the ad-then-page chain. The first load passes true and onRefresh passes false.
     */
    public void initData(boolean showLoading) {
        presenter.getHomeAd(1, this, showLoading);
    }

    /**
     * Wraps the whole banner list as one item, but adds quick entries one by one. For example, 3
     * banners and 4 quick entries add 5 items. The page request is sent only after this, so page
     * items always follow the header.
     */
    @Override
    public void onHomeAd(Ad.DataBean data) {
        List<Banner> banner = data.getBanner();
        List<FunIndicator> quickEntry = data.getQuickEntry();
        if (banner != null) {
            datas.add(new BannerWrapper(banner));
        }
        if (quickEntry != null) {
            datas.addAll(quickEntry);
        }
        presenter.getHomedata(pageNo, this);
    }

    @Override
    public void onGetHomeData(Home home) {
        // A null response returns early and leaves the adapter, the list and the flags unchanged.
        if (home == null) {
            return;
        }
        // hasMore is true when getMore() is positive, and it tells the adapter whether to keep
        // offering load-more.
        boolean hasMore = home.getMore() > 0;
        mAdapter.hasNextPage(hasMore);
        // Load-more passes only the new page with its page number. The first page instead appends
        // its items to datas and passes the whole list with pageNo 1.
        if (isLoadMore) {
            // showLoadMore
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, home.getMultiLayoutData());
            rvMusic.scrollToPosition(mAdapter.getItemCount());
        } else {
            // 第一次加载出来要加载首页魔力区集合和下面数据
            datas.addAll(home.getMultiLayoutData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, datas);
            rvMusic.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against the animation never having been created, when no tracks were cached on
        // any resume.
        if (frameAnimation != null) {
            frameAnimation.pauseAnimation();
        }
    }

    @OnClick({R.id.iv_music_play_anim, R.id.tv_search, R.id.tv_menu, R.id.tv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_music_play_anim:
                MusicPlayingActivity.startActivity(getContext());
                break;
            case R.id.tv_menu:
                // The popup is built once and reused, then shown below tvMenu shifted 12 dp to the
                // left and aligned to the end.
                if (menuPopup == null) {
                    menuPopup = new HomePopupMenu(getContext());
                }
                menuPopup.showAsDropDown(tvMenu, (int) -DeviceUtil.dpToPx(getContext(), 12), 0, Gravity.END);
                break;
            case R.id.tv_search:
                SearchActivity.startActivity(getContext());
                break;
            case R.id.tv_user:
                // The user button is handled by the host through the listener and does nothing if
                // none is set.
                if (onOpenMenuClickListener != null) {
                    onOpenMenuClickListener.onOpenMenuClick();
                }
                break;
        }
    }

    public void setOnOpenMenuClickListener(OnOpenMenuClickListener onOpenMenuClickListener) {
        this.onOpenMenuClickListener = onOpenMenuClickListener;
    }

    @Override
    public void onRefresh() {
        // Clears datas first because onHomeAd and onGetHomeData both append to it. Without this,
        // the header items would appear twice. The spinner is hidden after 500 ms whether or not
        // data has arrived.
        datas.clear();
        handler.postDelayed(() -> refreshLayout.setRefreshing(false), 500);
        pageNo = 1;
        isLoadMore = false;
        initData(false);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Advances the page and requests only home data, so the ad header is not fetched again.
        pageNo++;
        isLoadMore = true;
        presenter.getHomedata(pageNo, this);
    }

    @Override
    public void onLoadMoreClickRetry() {
        L.i("onLoadMore");
    }

    /**
     * Implemented by the host to react to the user button.
     */
    public interface OnOpenMenuClickListener {
        void onOpenMenuClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Turns a typed array resource into an int array of resource ids, using -1 for entries that
     * are not resources. For example, an array of 3 drawables gives an int[3] of their ids. The
     * TypedArray is recycled after reading.
     */
    public int[] getRes(int arrId) {
        TypedArray array = getResources().obtainTypedArray(arrId);
        int len = array.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++)
            resIds[i] = array.getResourceId(i, -1);
        array.recycle();
        return resIds;
    }
    @Override
    public void onDestroyView() {
        Log.i("HomeMainFragment", "onDestroyView");
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onDestroy() {
        Log.i("HomeMainFragment", "onDestroy");
        unbinder = null;
        // Pending callbacks, such as the refresh stop, are removed before the handler is set to
        // null. Reversing these two lines would cause a NullPointerException.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        mAdapter = null;
        presenter = null;
        if (menuPopup != null) {
            // Dismisses the popup so its window does not outlive the fragment.
            menuPopup.dismiss();
            menuPopup = null;
        }
        onOpenMenuClickListener = null;
        super.onDestroy();
    }
}
