/*
 * Shows a charm ranking as a two-column grid. onInitial creates a LiveSingerPresenter with this
 * activity as its view, sets up the status bar, grid, adapter and scroll listener, and then asks
 * the presenter for up to 30 charm entries. Results come back through onLiveRankHot, the
 * LiveSingerView.LiveRankHot callback this class implements. That callback folds the top entries
 * into one RankCharmWrapper header item, appends the rest as normal rows and hands the list to the
 * adapter. Item clicks return through OnRecycleItemClick, which sends logged-out users to login
 * and otherwise opens the singer's home page, while a nested scroll listener fades the nav
 * background with scroll distance.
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
import com.ralladex.vrmu.liveSinger.adapter.LiveSingerOverallRichListAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.RankCharmWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveSingerOverallRankCharmActivity extends BaseActivity implements LiveSingerView.LiveRankHot, OnRecycleItemListener {
    /**
     * Type stamped on every entry from index 3 onward so the adapter treats it as an ordinary row;
     * the header entries are not given this type here.
     */
    public static final int TYPE_NORMAL = 0;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.iv_nav_bar_bg)
    ImageView ivNavBarBg;

    private LiveSingerPresenter presenter;
    private LiveSingerOverallRichListAdapter adapter;

    /**
     * Maximum number of ranking entries requested from the presenter in initData.
     */
    private int limit = 30;

    /**
     * Items given to the adapter: one RankCharmWrapper header followed by LiveRankBean rows. It is
     * appended to and never cleared, so each onLiveRankHot call adds to what earlier calls left.
     */
    private List<Object> datas = new ArrayList<>();
    /**
     * Top entries (at most three per call) that the header is built from; this same list instance
     * is handed to RankCharmWrapper.
     */
    private List<LiveRankBean> liveRichs = new ArrayList<>();

    /**
     * Launch intent for this screen, built from the application context of whatever Context is
     * passed in.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context.getApplicationContext(), LiveSingerOverallRankCharmActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_singer_overall_ranking_act;
    }

    /**
     * No extras are read; the screen needs nothing beyond being started.
     */
    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Must be created before initData, which calls it; passing this lets the presenter report
        // back through the callbacks this class implements.
        presenter = new LiveSingerPresenter(this);

        initUI();
        initData();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(rlTop);
        StatusBarUtil.addStatusBarHeight(ivNavBarBg);

        // Two columns per grid row; the adapter decides how the header and row items fill them.
        rcContent.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new LiveSingerOverallRichListAdapter(this, this);
        rcContent.setAdapter(adapter);
        // The listener measures the screen width once at construction, so it is created with this
        // activity as its context.
        rcContent.addOnScrollListener(new RecyclerViewScrollListener(this));
    }

    private void initData() {
        // Requests the charm ranking; the grid stays empty until the callback delivers data.
        presenter.getLiveRankCharm(limit);
    }


    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLiveRankHot(List<LiveRankBean> liveRichs) {
        // Null or empty results only show a toast and return before the adapter is touched, so
        // whatever was displayed stays.
        if (liveRichs == null || liveRichs.isEmpty()) {
            showToast("没有排行榜数据");
            return;
        }

        // The first three entries are grouped into one header item, the rest become normal rows
        switch (liveRichs.size()) {
            case 0:
                showToast("没有排行榜数据");
                break;
            // One entry: the header wrapper holds just that entry and no normal rows follow.
            case 1:
                LiveRankBean richBean1 = liveRichs.get(0);
                this.liveRichs.add(richBean1);
                datas.add(new RankCharmWrapper(this.liveRichs));
                break;
            case 2:
                LiveRankBean richBean2 = liveRichs.get(0);
                LiveRankBean richBean3 = liveRichs.get(1);
                this.liveRichs.add(richBean2);
                this.liveRichs.add(richBean3);
                datas.add(new RankCharmWrapper(this.liveRichs));
                break;
            case 3:
                LiveRankBean richBean4 = liveRichs.get(0);
                LiveRankBean richBean5 = liveRichs.get(1);
                LiveRankBean richBean6 = liveRichs.get(2);
                this.liveRichs.add(richBean4);
                this.liveRichs.add(richBean5);
                this.liveRichs.add(richBean6);
                datas.add(new RankCharmWrapper(this.liveRichs));
                break;
            // Four or more entries: after the header, every remaining entry becomes its own row.
            // With 30 results, datas gets 1 header plus 27 rows, 28 items.
            default:
                LiveRankBean richBean7 = liveRichs.get(0);
                LiveRankBean richBean8 = liveRichs.get(1);
                LiveRankBean richBean9 = liveRichs.get(2);
                this.liveRichs.add(richBean7);
                this.liveRichs.add(richBean8);
                this.liveRichs.add(richBean9);
                datas.add(new RankCharmWrapper(this.liveRichs));

                // Starts at 3 because indices 0 to 2 already sit in the header.
                for (int i = 3; i < liveRichs.size(); i++) {
                    LiveRankBean richBean = liveRichs.get(i);
                    richBean.setType(TYPE_NORMAL);
                    datas.add(richBean);
                }
                break;
        }

        // Runs after whichever case matched, so the adapter always receives the full accumulated
        // datas list.
        adapter.updateItems(datas);
    }

    @Override
    public void OnRecycleItemClick(View view, Object item) {
        // A logged-out user only gets the login screen and a RefreshLoginView NEED_LOGIN event on
        // the default EventBus; the click goes no further.
        if (!isLogin()) {
            AccountLoginActivity.startActivity(this);
            EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
            return;
        }

        LiveRankBean bean;
        Intent intent = null;

        // The three podium ids and iv_head all do the same: cast item to LiveRankBean and open
        // LiveSingerHomePageActivity with its user id as the Long extra artistId.
        switch (view.getId()) {

            case R.id.overall_ranking_no1:
                bean = (LiveRankBean) item;
                intent = new Intent(this, LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(bean.getUserId()));
                break;
            case R.id.overall_ranking_no2:
                bean = (LiveRankBean) item;
                intent = new Intent(this, LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(bean.getUserId()));
                break;
            case R.id.overall_ranking_no3:
                bean = (LiveRankBean) item;
                intent = new Intent(this, LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(bean.getUserId()));
                break;
            case R.id.iv_head:
                bean = (LiveRankBean) item;
                intent = new Intent(this, LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(bean.getUserId()));
                break;
        }

        // Any other view id leaves intent null, so the click is ignored.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Turns total vertical scroll into the nav background's alpha.
     */
    private class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Running sum of every dy since the listener was attached; it is not reset when new data
         * arrives.
         */
        private int scrollY;
        private int albumCoverHeight;

        public RecyclerViewScrollListener(Context context) {

            // Cover height is screen width divided by 1.2 and truncated: a 1080-pixel-wide screen
            // gives 900.
            albumCoverHeight = (int) (DeviceUtil.getScreenWidth(context) / 1.2f);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Fade the nav bar background in as the list scrolls over the cover area
            scrollY += dy;
            // The float cast stops integer division from truncating to 0. With a cover of 900 and
            // a nav background 150 high, scrolling 375 pixels gives 375 / 750 = 0.5.
            float hideAlpha = scrollY / (float) (albumCoverHeight - ivNavBarBg.getHeight());
            ivNavBarBg.setAlpha(hideAlpha);
        }
    }
}
