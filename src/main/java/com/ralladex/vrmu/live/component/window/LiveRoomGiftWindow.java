/*
 * Shows a bottom sheet for choosing and sending live-room gifts: the gift list is split into pages
 * of pageSize items, each page a GridView with its own adapter inside a ViewPager, plus a row of
 * dots when there is more than one page. Tapping a gift records it with its page, overall position
 * and tapped view, then hands it and the chosen artist to the OnClickListener and may post a load
 * event. Callers report back through onSendGiftSuccess, which updates the coin text and starts the
 * tapped cell's countdown, and through updateAdapter, which records download progress and redraws
 * the shown page.
 */
package com.ralladex.vrmu.live.component.window;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.woblog.android.downloader.callback.GiftLoadEvent;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveGiftViewPagerAdapter;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveGiftWindowAdapter;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveGitfToArtistAdapter;
import com.ralladex.vrmu.live.component.widget.quickclickview.QuickClickView;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.widget.base.BaseBottomWindowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomGiftWindow extends BaseBottomWindowView {
    /**
     * Number of ViewPager pages, computed once in initGridView and reused by setOvalLayout to
     * create one dot per page.
     */
    private int pageCount;
    /**
     * 礼物列表
     */
    public List<LiveGift> mGiftList = new ArrayList<>();
    private List<View> mPagerList;
    private List<GridView> mGridViewList;
    private List<LiveGiftWindowAdapter> mLiveGiftAdapterList;

    LinearLayout llDot;
    LinearLayout llGiftTo;
    TextView tvLiveSendGift;
    TextView tvRechargeTitle;
    TextView tvWaCoin;
    ViewPager viewpager;
    private RecyclerView rcvGiftToArtist;

    private LayoutInflater inflater;
    private LiveGiftViewPagerAdapter mLiveGiftViewPagerAdapter;
    private OnClickListener mOnClickListener;

    private Context mContext;
    /**
     * 一个页面显示的礼物个数
     */
    private int pageSize = 10;
    /**
     * 当前选择的礼物
     */
    private LiveGift defaultGift;
    /**
     * Clears the checked flag on every gift, then refreshes only the adapter of the page at
     * position, the page currently shown; it is always posted through handler rather than run
     * directly.
     */
    private Runnable runnableUi = () -> {
        if (mGiftList != null && mGiftList.size() > 0) {
            for (int i = 0; i < mGiftList.size(); i++) {
                mGiftList.get(i).setChecked(false);
            }
        }
        mLiveGiftAdapterList.get(this.position).notifyDataSetChanged();
    };

    /**
     * Page shown before the latest swipe; the page listener needs it to reset the old dot, and
     * item clicks use it to work out the overall gift position.
     */
    private int curIndex = 0;
    private int position = 0;
    private int coinNum = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the window, so posting
     * runnableUi runs the refresh on that thread whoever calls.
     */
    public Handler handler = new Handler();

    /**
     * Own copy of the artists passed in, so later changes to the caller's list do not change the
     * recipient choices.
     */
    List<LiveArtist> liveArtists = new ArrayList<>();
    private int artistSelectIndex = 0;
    private LiveArtist defaultArtist;
    private LoginStatus loginStatus;

    public LiveRoomGiftWindow(Context context, List<LiveGift> giftList, List<LiveArtist> liveArtists) {
        super(context);
        this.mContext = context;
        this.mGiftList = giftList;
        // Only a non-empty artist list sets defaultArtist to its first entry; otherwise
        // defaultArtist stays null and sends pass a null artist.
        if (liveArtists != null && liveArtists.size() > 0) {
            this.liveArtists.clear();
            this.liveArtists.addAll(liveArtists);
            defaultArtist = this.liveArtists.get(0);
        }
        // loginStatus must be set before initView, because initView calls reSetCoinNum, which
        // reads the coin balance from it.
        loginStatus = LoginStatus.getInstance(context);
        initView();
        // initGridView runs after initView because it inflates each grid with viewpager as the
        // layout parent.
        initGridView();
    }

    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.live_layout_room_gift, contentContainer);
        setCancelable(true);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        llDot = (LinearLayout) findViewById(R.id.ll_dot);
        llGiftTo = (LinearLayout) findViewById(R.id.ll_live_room_gift_to);
        tvLiveSendGift = (TextView) findViewById(R.id.tv_live_send_gift);
        tvRechargeTitle = (TextView) findViewById(R.id.tv_recharge_title);
        tvWaCoin = (TextView) findViewById(R.id.tv_wa_coin);
        // tvWaCoin has just been found, so this shows the stored balance as soon as the window is
        // built.
        reSetCoinNum();
        setBgColor(ContextCompat.getColor(mContext, R.color.transparent));
        // Tapping the recharge text notifies the listener if one is set and dismisses the window
        // either way.
        tvRechargeTitle.setOnClickListener((v) -> {
            if (mOnClickListener != null) {
                mOnClickListener.onRecharge();
            }
            dismiss();
        });

        if (liveArtists.size() > 0) {
            rcvGiftToArtist = (RecyclerView) findViewById(R.id.rcv_gift_to_artist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcvGiftToArtist.setLayoutManager(linearLayoutManager);
            LiveGitfToArtistAdapter liveGitfToArtistAdapter = new LiveGitfToArtistAdapter(mContext, liveArtists);
            // The lambda parameters shadow the fields of the same name, hence the this. prefix; a
            // null artist is ignored so the previous choice stays.
            liveGitfToArtistAdapter.setOnClickListener((defaultArtist, artistSelectIndex) -> {
                if (defaultArtist == null) {
                    return;
                }
                this.defaultArtist = defaultArtist;
                this.artistSelectIndex = artistSelectIndex;
            });
            rcvGiftToArtist.setAdapter(liveGitfToArtistAdapter);
        } else {
            // With no artists the whole "gift to" row is hidden and the recycler view is never set
            // up.
            llGiftTo.setVisibility(View.GONE);
        }
    }

    private void initGridView() {
        inflater = LayoutInflater.from(mContext);
        //总的页数=总数/每页数量，并取整
        pageCount = (int) Math.ceil(mGiftList.size() * 1.0 / pageSize);

        mPagerList = new ArrayList<View>();
        mGridViewList = new ArrayList<>();
        mLiveGiftAdapterList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            final GridView gridView = (GridView) inflater.inflate(R.layout.live_layout_gift_gridview, viewpager, false);
            mGridViewList.add(gridView);
            // Every page adapter gets the full shared list together with its page index i and
            // pageSize.
            final LiveGiftWindowAdapter liveGiftWindowAdapter = new LiveGiftWindowAdapter(mContext, mGiftList, i, pageSize);
            mLiveGiftAdapterList.add(liveGiftWindowAdapter);
            gridView.setAdapter(liveGiftWindowAdapter);
            mPagerList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view, int pos,
                                        long arg3) {
                    // Overall index across pages, e.g. the fourth cell (pos 3) on the second page
                    // (curIndex 1) gives 1 * 10 + 3 = 13.
                    int curGiftPos = curIndex * pageSize + pos;
                    defaultGift = liveGiftWindowAdapter.getItem(pos);
                    defaultGift.setCurPageIndex(curIndex).setCurGiftPosition(curGiftPos);
                    // The tapped cell view is kept so onSendGiftSuccess can later find its
                    // QuickClickView.
                    defaultGift.setCurPageIndex(curIndex).setView(view);
                    onSendGift();
                }
            });
        }
        mLiveGiftViewPagerAdapter = new LiveGiftViewPagerAdapter(mPagerList);
        viewpager.setAdapter(mLiveGiftViewPagerAdapter);
        // The dots and the page-change listener exist only with two or more pages, so with one
        // page curIndex stays 0.
        if (pageCount > 1) {
            setOvalLayout();
            llDot.setVisibility(View.VISIBLE);
        } else {
            llDot.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws every page without clearing checked flags, unlike runnableUi, which clears them and
     * redraws one page.
     */
    public void updateGiftAdapter() {
        if (mLiveGiftAdapterList != null) {
            for (int i = 0; i < mLiveGiftAdapterList.size(); i++) {
                mLiveGiftAdapterList.get(i).notifyDataSetChanged();
            }
        }
    }


    /**
     * 设置圆点
     */
    public void setOvalLayout() {
        // Adds dots without removing existing ones, so it expects llDot to start empty, as it does
        // when initGridView calls it.
        for (int i = 0; i < pageCount; i++) {
            llDot.addView(inflater.inflate(R.layout.live_layout_room_gift_dot, null));
        }
        // 默认显示第一页
        llDot.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.live_room_gift_dot_selected);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stores the new page for runnableUi before posting it, so the refresh targets the
                // page now shown.
                LiveRoomGiftWindow.this.position = position;
                handler.post(runnableUi);
                llDot.getChildAt(curIndex).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.live_room_gift_dot_normal);
                // 再设置position索引为可用状态
                llDot.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.live_room_gift_dot_selected);

                // Updated last, because the line above still needs the old index to switch off the
                // previous dot.
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }


    private void reSetCoinNum() {
        // The null guard matters only if this runs before initView has found the view; coinNum
        // keeps the last balance read here.
        if (tvWaCoin != null) {
            coinNum = loginStatus.getCoin();
            tvWaCoin.setText(String.valueOf(coinNum));
        }
    }

    /**
     * Shows the given value directly without touching coinNum or LoginStatus.
     */
    public void setCoinNum(int send) {

        tvWaCoin.setText(String.valueOf(send));
    }

    public void onSendGiftSuccess(int send, LiveGift giftDetail) {
        setCoinNum(send);
        if (giftDetail == null) {
            return;
        }
        // Skips any gift whose recorded page index lies past the last page adapter.
        if (giftDetail.getCurPageIndex() < mLiveGiftAdapterList.size()) {
            // Any failure here, such as a missing stored view or cell, is caught and logged so a
            // send result never crashes the window; the view is cleared only on success.
            try {
                QuickClickView quickClickView = (QuickClickView) giftDetail.getView().findViewById(R.id.quick_click_view);
                quickClickView.startCountTime();
                giftDetail.setView(null);
            } catch (Exception e) {
                L.log("onSendGiftSuccess=" + e.toString());
            }
        }

    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * 更新礼物
     *
     * @param infoDown     下载数据
     * @param fileCurrent  已下载的大小
     * @param contentTotal 文件总大小
     */
    public void updateAdapter(DownloadInfo infoDown, long fileCurrent, long contentTotal) {
        // Working in double avoids integer division, e.g. 512 of 2048 bytes gives 0.25 and a
        // status of 25.
        double wCurrent = fileCurrent;
        double wTotal = contentTotal;
        for (LiveGift giftDetail : mGiftList) {
            // Gifts are matched by name, so every gift sharing the download's name gets the same
            // progress and posts its own refresh.
            if (infoDown.getName().equals(giftDetail.getName())) {
                // A total of 0 leaves the status unchanged but still triggers the redraw.
                if (wTotal != 0) {
                    double downloadStatus = wCurrent / wTotal;
                    giftDetail.setDownloadStatus((int) (downloadStatus * 100));

                }
                handler.post(runnableUi);
            }
        }
    }

    public void updateAdapter() {
        handler.post(runnableUi);
    }

    /**
     * 赠送礼物
     */
    private void onSendGift() {
        // Nothing is sent until a grid cell has been tapped and defaultGift set.
        if (defaultGift == null) {
            return;
        }
        if (mOnClickListener != null) {
            // The balance is re-read only when a listener exists, just before it gets the chosen
            // artist and gift.
            reSetCoinNum();
            mOnClickListener.sendGiftClick(defaultArtist, defaultGift);
        }
        // 判断本地文件是否存在,不存在下载
        if (defaultGift.getDownloadStatus() == 0) {
            EventBus.getDefault().post(GiftLoadEvent.createEvent(defaultGift));
        }

    }


    public interface OnClickListener {
        void sendGiftClick(LiveArtist liveArtist, LiveGift giftDetail);

        void onRecharge();
    }
}
