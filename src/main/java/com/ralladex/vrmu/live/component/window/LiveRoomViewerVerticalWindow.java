/*
 * Shows a bottom window listing live viewers through a LoadMoreDelegationAdapter with a vertical
 * row delegate that reports clicks to the given OnRecycleItemListener. At most the first 100
 * viewers are shown, in the order given and unsorted.
 */
package com.ralladex.vrmu.live.component.window;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.live.adapterDelegate.liveRoom.LiveViewerVerticalScapeDalegate;
import com.ralladex.vrmu.live.model.LiveViewer;
import com.ralladex.vrmu.live.widget.base.BaseBottomWindowView;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomViewerVerticalWindow extends BaseBottomWindowView {
    private Context mContext;
    private List<LiveViewer> liveArtists;
    private OnRecycleItemListener listener;
    private RecyclerView rcvLiveRoomArtist;
    private LoadMoreDelegationAdapter mLoadMoreDelegationAdapter;

    public LiveRoomViewerVerticalWindow(Context context, List<LiveViewer> liveViewers,OnRecycleItemListener listener) {
        super(context);
        this.mContext = context;
        // A null list is replaced by an empty one, so initView can call size() safely and shows no
        // rows.
        this.liveArtists = liveViewers == null ? new ArrayList<>() : liveViewers;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.live_layout_room_popmenu, contentContainer);
        setCancelable(true);
        setBgColor(ContextCompat.getColor(mContext, R.color.transparent));
        rcvLiveRoomArtist = (RecyclerView) findViewById(R.id.rcv_live_room_artist);
        rcvLiveRoomArtist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcvLiveRoomArtist.setHasFixedSize(true);
        mLoadMoreDelegationAdapter = new LoadMoreDelegationAdapter(false, null);
        mLoadMoreDelegationAdapter.delegateManager.addDelegate(new LiveViewerVerticalScapeDalegate(listener));
        rcvLiveRoomArtist.setAdapter(mLoadMoreDelegationAdapter);

        // Empties the adapter before the list is loaded into it.
        mLoadMoreDelegationAdapter.clearItems();
        // The first 100 entries are passed as a subList view, so the caller's list keeps its size
        // and order.
        if (liveArtists.size() > 100) {
            mLoadMoreDelegationAdapter.updateDiffItems(liveArtists.subList(0, 100));
        } else {
            mLoadMoreDelegationAdapter.updateDiffItems(liveArtists);
        }
    }
}
