/*
 * Shows the artist list as a right-side window for landscape. The constructor stores the context,
 * artists and item listener, then builds the whole view at once. The list is inflated into the
 * base window's content container, and both its width and the content block's height are set from
 * the screen height. The artist list is passed to the adapter once and is not refreshed later.
 */
package com.ralladex.vrmu.live.component.window;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.adapterDelegate.liveRoom.LiveArtistLandScapeDelegate;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.widget.base.BaseRightWindowView;

import java.util.List;

/**横屏条件下艺人列表*/
public class LiveRoomArtistLandScapeWindow extends BaseRightWindowView {
	private RecyclerView rcvLiveRoomArtist;
	private List<LiveArtist> liveArtists;
	private OnRecycleItemListener listener;
	private Context mContext;
	private LoadMoreDelegationAdapter mLoadMoreDelegationAdapter;

	public LiveRoomArtistLandScapeWindow(Context context, List<LiveArtist> artistList, OnRecycleItemListener onRecycleItemListener) {
		super(context);
		this.mContext=context;
		liveArtists=artistList;
		listener=onRecycleItemListener;
		initView();
	}

	private void initView() {
		// The content is inflated into contentContainer from BaseRightWindowView, not into this
		// view directly, so the base window's frame and close behaviour wrap it.
		LayoutInflater.from(mContext).inflate(R.layout.live_layout_room_artist_landscape, this.contentContainer);
		setCancelable(true);
		setBgColor(ContextCompat.getColor(mContext, R.color.transparent));
		rcvLiveRoomArtist = findViewById(R.id.rcv_live_room_artist);
		rcvLiveRoomArtist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		rcvLiveRoomArtist.setHasFixedSize(true);
		// The layout params are changed directly without requestLayout; this works because it runs
		// in the constructor, before the view's first layout pass.
		rcvLiveRoomArtist.getLayoutParams().width = DeviceUtil.getScreenHeight(mContext);
		mLoadMoreDelegationAdapter = new LoadMoreDelegationAdapter(false, null);
		// Rows are drawn by LiveArtistLandScapeDelegate, which gets the listener passed to the
		// constructor, so item taps go straight to the caller.
		mLoadMoreDelegationAdapter.delegateManager.addDelegate(new LiveArtistLandScapeDelegate(listener));
		rcvLiveRoomArtist.setAdapter(mLoadMoreDelegationAdapter);
		((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v -> dismiss());
		// The list is filled only here, with the same list object the caller passed in.
		mLoadMoreDelegationAdapter.updateDiffItems(liveArtists);
		((LinearLayout) findViewById(R.id.ll_content)).getLayoutParams().height = DeviceUtil.getScreenHeight(mContext);
	}
}
