/*
 * Builds the landscape gift panel. Gifts are split into pages of six, and each page is a GridView
 * with its own LiveGiftWindowAdapter over the shared gift list, shown in a ViewPager with a dot
 * indicator when there is more than one page. A horizontal artist list, hidden when no artists are
 * passed, picks the recipient, which defaults to the first artist. Tapping a gift records its
 * page, overall position and cell view, posts a download event if needed, and hands the artist and
 * gift to the OnClickListener. The caller then reports success through onSendGiftSuccess.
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

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveGiftViewPagerAdapter;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveGiftWindowAdapter;
import com.ralladex.vrmu.live.adapter.liveRoom.LiveGitfToArtistAdapter;
import com.ralladex.vrmu.live.component.widget.quickclickview.QuickClickView;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.widget.base.BaseRightWindowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**横屏情况下礼物列表*/
public class LiveRoomGiftLandScapeWindow extends BaseRightWindowView {
	/**
	 * Page last chosen in onPageSelected; runnableUi uses it to pick which page's adapter to
	 * refresh. It stays 0 until the user swipes.
	 */
	private int position;
	private LayoutInflater inflater;
	public List<LiveGift> mGiftList = new ArrayList<>();
	private List<GridView> mGridViewList;
	private LiveGiftViewPagerAdapter mLiveGiftViewPagerAdapter;
	private List<View> mPagerList;
	private int pageSize = 6;
	private int pageCount;
	/**
	 * Visible page index, used both to clear the old dot and to compute a tapped gift's overall
	 * position.
	 */
	private int curIndex = 0;
	private List<LiveGiftWindowAdapter> mLiveGiftAdapterList;
	ViewPager viewpager;
	LinearLayout llDot;
	TextView tvRechargeTitle;
	TextView tvWaCoin;
	LinearLayout llGiftTo;
	List<LiveArtist> liveArtists = new ArrayList<>();
	private RecyclerView rcvGiftToArtist;
	/**
	 * Recipient sent with each gift; it stays null when the constructor gets no artists.
	 */
	private LiveArtist defaultArtist;
	private int artistSelectIndex = 0;
	private LiveGift defaultGift;
	private int coinNum = 0;
	private View vLiveRoomLine;
	private LoginStatus loginStatus;
	private OnClickListener mOnClickListener;
	/**
	 * Unchecks every gift in the shared list, then refreshes only the adapter of the current page.
	 */
	private Runnable runnableUi = () -> {
		if (mGiftList != null && mGiftList.size() > 0) {
			for (int i = 0; i < mGiftList.size(); i++) {
				mGiftList.get(i).setChecked(false);
			}
		}
		mLiveGiftAdapterList.get(position).notifyDataSetChanged();

	};
	public Handler handler = new Handler();
	private View view;
	private Context mContext;

	/**
	 * initView must run before initGridView, because the grid setup uses the viewpager and llDot
	 * that initView looks up.
	 */
	public LiveRoomGiftLandScapeWindow(Context context, List<LiveGift> giftList, List<LiveArtist> artists) {
		super(context);
		mContext = context;
		mGiftList = giftList;
		// The artists are copied into this window's own list, so later changes to the caller's
		// list do not reach the recipient adapter.
		if (artists != null && artists.size() > 0) {
			liveArtists.clear();
			liveArtists.addAll(artists);
			defaultArtist = liveArtists.get(0);
		}
		loginStatus = LoginStatus.getInstance(context);
		initView();
		initGridView();
	}

	private void initView() {

		view = LayoutInflater.from(mContext).inflate(R.layout.live_layout_room_gift_landscape, this.contentContainer);
		setCancelable(true);
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		vLiveRoomLine=findViewById(R.id.v_live_room_line);
		llDot = (LinearLayout) findViewById(R.id.ll_dot);
		llGiftTo = (LinearLayout) findViewById(R.id.ll_live_room_gift_to);
		tvRechargeTitle = (TextView) findViewById(R.id.tv_recharge_title);
		tvWaCoin = (TextView) findViewById(R.id.tv_wa_coin);
		reSetCoinNum();
		setBgColor(ContextCompat.getColor(mContext, R.color.transparent));
		tvRechargeTitle.setOnClickListener(v -> {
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
			rcvGiftToArtist.setAdapter(liveGitfToArtistAdapter);
			// The lambda parameters shadow the fields of the same name; a null artist is ignored,
			// so the last valid choice is kept.
			liveGitfToArtistAdapter.setOnClickListener((defaultArtist, artistSelectIndex) -> {
				if (defaultArtist == null) {
					return;
				}
				this.defaultArtist = defaultArtist;
				this.artistSelectIndex = artistSelectIndex;
			});
		} else {
			llGiftTo.setVisibility(View.GONE);
			vLiveRoomLine.setVisibility(View.GONE);
		}
	}

	/**
	 * The page count rounds up, for example 13 gifts at 6 per page gives ceil(2.17) = 3 pages.
	 * Each page gets its own adapter, built with its page index and pageSize, over the same gift
	 * list.
	 */
	private void initGridView() {
		//获取LayoutInflater对象
		inflater = LayoutInflater.from(mContext);
		//计算需要Page多少页
		pageCount = (int) Math.ceil(mGiftList.size() * 1.0 / pageSize);
		mPagerList = new ArrayList<View>();
		mGridViewList = new ArrayList<GridView>();
		mLiveGiftAdapterList = new ArrayList<LiveGiftWindowAdapter>();
		for (int i = 0; i < pageCount; i++) {
			//每个GridView对象本身对应一个View
			GridView gridView = (GridView) inflater.inflate(R.layout.live_layout_gift_gridview_landscape, viewpager, false);
			mGridViewList.add(gridView);

			final LiveGiftWindowAdapter liveGiftWindowAdapter = new LiveGiftWindowAdapter(mContext, mGiftList, i, pageSize);
			mLiveGiftAdapterList.add(liveGiftWindowAdapter);
			//为每个不同的GridView对象设置不同的Adapter
			gridView.setAdapter(liveGiftWindowAdapter);
			mPagerList.add(gridView);

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					// For example, tapping the fourth cell (i = 3) on the second page (curIndex =
					// 1) gives 1 * 6 + 3 = 9.
					int curGiftPosition = curIndex * pageSize + i;//计算居礼物列表的所有礼物中的index
					defaultGift = liveGiftWindowAdapter.getItem(i);
					defaultGift.setCurPageIndex(curIndex).setCurGiftPosition(curGiftPosition);
					// The tapped cell is kept on the gift so that onSendGiftSuccess can find its
					// QuickClickView later.
					defaultGift.setCurPageIndex(curIndex).setView(view);
					onSendGift();
				}
			});
		}
		mLiveGiftViewPagerAdapter = new LiveGiftViewPagerAdapter(mPagerList);
		viewpager.setAdapter(mLiveGiftViewPagerAdapter);
		// With a single page or none, no dots are added and the row is hidden.
		if (pageCount > 1) {
			setOvalLayout();
			llDot.setVisibility(View.VISIBLE);
		} else {
			llDot.setVisibility(View.GONE);
		}
	}

	public void updateGiftAdapter() {
		if (mLiveGiftAdapterList != null) {
			for (int i = 0; i < mLiveGiftAdapterList.size(); i++) {
				mLiveGiftAdapterList.get(i).notifyDataSetChanged();
			}
		}
	}

	/**
	 * Adds one dot per page and marks the first as selected; this needs pageCount to be at least
	 * 1, or getChildAt(0) returns null.
	 */
	public void setOvalLayout() {
		for (int i = 0; i < pageCount; i++) {
			llDot.addView(inflater.inflate(R.layout.live_layout_room_gift_dot, null));
		}
		llDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.live_room_gift_dot_landscape_selected);
		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int page) {
				// The old dot is reset using curIndex before curIndex is moved to the new page;
				// swapping these steps would clear the new dot instead.
				position = page;
				//取消圆点选中
				llDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.live_room_gift_dot_landscape_normal);
				//圆点选中
				llDot.getChildAt(page).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.live_room_gift_dot_landscape_selected);
				curIndex = page;
				// Gift checks are cleared through the handler, after the page change has been
				// handled.
				handler.post(runnableUi);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	/**
	 * The coin count is read again from LoginStatus, so the text follows the stored balance rather
	 * than the last value passed to setCoinNum.
	 */
	private void reSetCoinNum() {
		if (tvWaCoin != null) {
			coinNum = loginStatus.getCoin();
			tvWaCoin.setText(String.valueOf(coinNum));
		}
	}

	/**
	 * Only the text changes; coinNum is left as it is until the next reSetCoinNum.
	 */
	public void setCoinNum(int coin) {
		tvWaCoin.setText(String.valueOf(coin));
	}

	/**
	 * Any failure while starting the countdown is logged and swallowed, for example a gift whose
	 * cell view is null. On success the view reference is cleared, so the countdown starts once
	 * per recorded tap.
	 */
	public void onSendGiftSuccess(int waCoin, LiveGift liveGift) {
		setCoinNum(waCoin);
		if (liveGift != null && liveGift.getCurPageIndex() < mLiveGiftAdapterList.size()) {
			try {
				QuickClickView quickClickView = (QuickClickView) liveGift.getView().findViewById(R.id.quick_click_view);
				quickClickView.startCountTime();
				liveGift.setView(null);
			} catch (Exception e) {
				L.log("onSendGiftSuccess=" + e.toString());
			}
		}

	}

	public void setOnClickListener(OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	public void updateAdapter() {
		handler.post(runnableUi);
	}

	public interface OnClickListener {
		void onRecharge();

		void sendGiftClick(LiveArtist liveArtist, LiveGift liveGift);
	}

	/**
	 * mOnClickListener must be set through setOnClickListener before any gift is tapped. A
	 * download status of 0 makes the gift post a GiftLoadEvent before the send is reported.
	 */
	private void onSendGift() {
		reSetCoinNum();
		if (defaultGift.getDownloadStatus() == 0) {
			EventBus.getDefault().post(GiftLoadEvent.createEvent(defaultGift));
		}
		mOnClickListener.sendGiftClick(defaultArtist, defaultGift);
	}
}
