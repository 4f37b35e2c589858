/*
 * Shows a two-column ranking screen. onInitial creates the presenter, sets up the translucent
 * status bar, the grid and the adapter, and then asks the presenter for rankings, with this
 * activity as the LiveRank callback. onLiveRank flattens the returned model into one list of
 * adapter items. A scroll listener fades the navigation bar background in as the list moves.
 * Tapping an avatar opens login for logged-out users, or that singer's home page otherwise.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.liveSinger.adapter.LiveSingerRichListAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.LiveRankModel;
import com.ralladex.vrmu.liveSinger.model.RankCharmWrapper;
import com.ralladex.vrmu.liveSinger.model.RankHotWrapper;
import com.ralladex.vrmu.liveSinger.model.TopWeekWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 排行榜页面
 */

public class LiveSingerRankActivity extends BaseActivity implements LiveSingerView.LiveRank, OnRecycleItemListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.iv_nav_bar_bg)
    ImageView ivNavBarBg;

    private LiveSingerPresenter presenter;
    /**
     * Adapter items in display order, filled by onLiveRank: the first hot entry on its own, then
     * one wrapper object per further group.
     */
    private List<Object> datas = new ArrayList<>();
    /**
     * Collects the hot entries at indices 1 to 4, which are shown together inside a single
     * RankCharmWrapper.
     */
    private List<LiveRankBean> rankBeans = new ArrayList<>();

    private LiveSingerRichListAdapter adapter;

    /**
     * 热力榜
     */
    public static final int TYPE_HOT = 1;
    /**
     * 魅力榜
     */
    public static final int TYPE_CHARM = 2;
    public static final int TYPE_WEEK = 3;

    /**
     * 获取当前页面的跳转intent
     * @param context
     *         上下文
     * @return  实例
     */
    public static Intent getIntent(Context context) {
        // Targets this activity through the application context, so any Context can be passed in.
        return new Intent(context.getApplicationContext(), LiveSingerRankActivity.class);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The presenter must exist before initData runs, because initData calls getRank on it.
        presenter = new LiveSingerPresenter(this);
        initUI();
        initData();
    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(rlTop);
        StatusBarUtil.addStatusBarHeight(ivNavBarBg);
        // Lays the ranking items out in a two-column grid.
        rcContent.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LiveSingerRichListAdapter(this,this);
        rcContent.setAdapter(adapter);
        // The listener works out its fade distance from the screen width once, when it is
        // constructed.
        rcContent.addOnScrollListener(new RecyclerViewScrollListener(this));
    }

    private void initData() {
        presenter.getRank(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_singer_ranking_act;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedState) {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLiveRank(LiveRankModel model) {
        List hot = model.getHot();
        // A missing or empty hot list shows a toast and skips the charm and week groups as well,
        // so nothing is handed to the adapter.
        if (hot == null || hot.isEmpty()) {
            showToast("没有排行榜数据");
            return;
        }
        // The first hot entry is added alone, and the entries after it (up to index 4) go into one
        // RankCharmWrapper. For example, three entries give [hot[0], RankCharmWrapper([hot[1],
        // hot[2]])], one entry gives only [hot[0]], and eight entries use just the first five.
        switch (hot.size()) {
            case 0:
                showToast("没有排行榜数据");
                break;
            case 1:
                datas.add(hot.get(0));
                break;
            case 2:
                datas.add(hot.get(0));
                ((List) rankBeans).add(hot.get(1));
                datas.add(new RankCharmWrapper(rankBeans));
                break;
            case 3:
                datas.add(hot.get(0));
                ((List) rankBeans).add(hot.get(1));
                ((List) rankBeans).add(hot.get(2));
                datas.add(new RankCharmWrapper(rankBeans));
                break;
            case 4:
                datas.add(hot.get(0));
                ((List) rankBeans).add(hot.get(1));
                ((List) rankBeans).add(hot.get(2));
                ((List) rankBeans).add(hot.get(3));
                datas.add(new RankCharmWrapper(rankBeans));
                break;
            case 5:
                datas.add(hot.get(0));
                ((List) rankBeans).add(hot.get(1));
                ((List) rankBeans).add(hot.get(2));
                ((List) rankBeans).add(hot.get(3));
                ((List) rankBeans).add(hot.get(4));
                datas.add(new RankCharmWrapper(rankBeans));
                break;
            default:
                datas.add(hot.get(0));
                ((List) rankBeans).add(hot.get(1));
                ((List) rankBeans).add(hot.get(2));
                ((List) rankBeans).add(hot.get(3));
                ((List) rankBeans).add(hot.get(4));
                datas.add(new RankCharmWrapper(rankBeans));
                break;
        }
        // The charm and week groups each become one wrapper item placed after the hot items, and
        // are left out when they are empty.
        if (model.getCharm().size() > 0) {
            datas.add( new RankHotWrapper(model.getCharm()));
        }
        if (model.getWeek().size() > 0) {
            datas.add( new TopWeekWrapper(model.getWeek()));
        }
        adapter.updateItems(datas);
    }

    @Override
    public void OnRecycleItemClick(View view, Object o) {
        // Only taps on the avatar view are acted on; taps on other views are ignored.
        if (view.getId() == R.id.iv_head) {
            if (!isLogin()) {
                AccountLoginActivity.startActivity(this);
                // Besides opening login, this broadcasts a RefreshLoginView event marked
                // NEED_LOGIN to any EventBus subscribers.
                EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
                return;
            }
            LiveRankBean bean = (LiveRankBean)o;
            Intent intent = new Intent(this, LiveSingerHomePageActivity.class);
            // The singer's user id is passed as a Long under the key artistId.
            intent.putExtra("artistId", Long.valueOf(bean.getUserId()));
            startActivity(intent);
        }
    }

    private class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Running vertical scroll offset, built up from every dy reported since the listener was
         * attached.
         */
        private int scrollY;
        private int albumCoverHeight;

        public RecyclerViewScrollListener(Context context) {
            // The fade distance is based on the screen width divided by 1.2; on a 1080-pixel-wide
            // screen this gives 900.
            albumCoverHeight = (int)(DeviceUtil.getScreenWidth(context)/1.2f);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            scrollY += dy;
            // Opacity rises linearly over the header height minus the nav bar height. With a 900
            // header and a 200-high bar, 350 pixels of scroll gives 0.5 and 700 pixels gives 1.0.
            float alpha = (float)scrollY / (albumCoverHeight - ivNavBarBg.getHeight());
            ivNavBarBg.setAlpha(alpha);
        }
    }
}
