/*
 * Shows the artist list as a bottom window for portrait. The constructor stores the context,
 * artists and item listener, then builds the view at once. Unlike the landscape window, it keeps
 * the layout's own sizes. Rows come from LiveArtistDelegate, and the close icon dismisses the
 * window.
 */
package com.ralladex.vrmu.live.component.window;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.live.adapterDelegate.liveRoom.LiveArtistDelegate;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.widget.base.BaseBottomWindowView;

import java.util.List;

/**竖屏条件下艺人列表*/
public class LiveRoomArtistWindow extends BaseBottomWindowView {
	private RecyclerView rcvLiveRoomArtist;
	private Context mContext;
	private List<LiveArtist> liveArtists;
	private  OnRecycleItemListener listener;
    private LoadMoreDelegationAdapter mLoadMoreDelegationAdapter;
	public LiveRoomArtistWindow(Context context, List<LiveArtist> artistList, OnRecycleItemListener onRecycleItemListener) {
		super(context);
		this.mContext=context;
		liveArtists=artistList;
		listener=onRecycleItemListener;
		initView();
	}

	private void initView() {
		// The layout goes into the contentContainer provided by BaseBottomWindowView, and the
		// background is set to transparent just after.
		LayoutInflater.from(mContext).inflate(R.layout.live_layout_room_artist, this.contentContainer);
		setCancelable(true);
		setBgColor(ContextCompat.getColor(mContext, R.color.transparent));
		rcvLiveRoomArtist=findViewById(R.id.rcv_live_room_artist);
		rcvLiveRoomArtist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		rcvLiveRoomArtist.setHasFixedSize(true);
		((ImageView)findViewById(R.id.iv_close)).setOnClickListener(view1 -> dismiss());
		mLoadMoreDelegationAdapter = new LoadMoreDelegationAdapter(false, null);
		mLoadMoreDelegationAdapter.delegateManager.addDelegate(new LiveArtistDelegate(listener));
		rcvLiveRoomArtist.setAdapter(mLoadMoreDelegationAdapter);
		// The adapter is filled once, from the list given at construction; later changes to that
		// list are not pushed here.
		mLoadMoreDelegationAdapter.updateDiffItems(liveArtists);
	}
}
