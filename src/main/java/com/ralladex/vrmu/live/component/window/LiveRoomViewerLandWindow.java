/*
 * Shows a right-side panel listing live viewers through a LoadMoreDelegationAdapter with a
 * landscape row delegate. When built, the list is cut to its first 100 entries and sorted by coins
 * sent, lowest first, before display; setClickLitener rebuilds the adapter with a new row listener
 * over that same list.
 */
package com.ralladex.vrmu.live.component.window;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.adapterDelegate.liveRoom.LiveViewerLandScapeDelegate;
import com.ralladex.vrmu.live.model.LiveViewer;
import com.ralladex.vrmu.live.widget.base.BaseRightWindowView;

import java.util.Collections;
import java.util.List;

public class LiveRoomViewerLandWindow extends BaseRightWindowView {
    private Context mContext;
    private List<LiveViewer> liveViewers;
    private OnRecycleItemListener listener;
    private RecyclerView rcvLiveRoomArtist;
    private LoadMoreDelegationAdapter mLoadMoreDelegationAdapter;

    /**
     * Replaces the adapter created in initView, so the new listener reaches the row delegate; it
     * shows the list as already trimmed and sorted.
     */
    public void setClickLitener(OnRecycleItemListener listener) {
        this.listener = listener;
        mLoadMoreDelegationAdapter = new LoadMoreDelegationAdapter(false, null);
        mLoadMoreDelegationAdapter.delegateManager.addDelegate(new LiveViewerLandScapeDelegate(listener));
        rcvLiveRoomArtist.setAdapter(mLoadMoreDelegationAdapter);
        mLoadMoreDelegationAdapter.updateDiffItems(liveViewers);
    }
    /**
     * liveViewers must be non-null, since initView calls size() on it straight away.
     */
    public LiveRoomViewerLandWindow(Context context, List<LiveViewer> liveViewers,OnRecycleItemListener listener) {
        super(context);
        this.mContext = context;
        this.liveViewers = liveViewers;
        this.listener = listener;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.live_layout_room_popmenu_land, contentContainer);
        setCancelable(true);
        setBgColor(ContextCompat.getColor(mContext, R.color.transparent_20));
        rcvLiveRoomArtist = (RecyclerView) findViewById(R.id.rcv_live_room_artist);
        rcvLiveRoomArtist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcvLiveRoomArtist.setHasFixedSize(true);
        // The list width is set from DeviceUtil.getScreenHeight, the same value later used for the
        // height of ll_content.
        rcvLiveRoomArtist.getLayoutParams().width = DeviceUtil.getScreenHeight(mContext);
        mLoadMoreDelegationAdapter = new LoadMoreDelegationAdapter(false, null);
        mLoadMoreDelegationAdapter.delegateManager.addDelegate(new LiveViewerLandScapeDelegate(listener));
        rcvLiveRoomArtist.setAdapter(mLoadMoreDelegationAdapter);
        // Beyond 100 entries only the first 100 in the given order are kept and then sorted;
        // subList is a view, so sorting reorders those entries in the caller's list as well.
        if (liveViewers.size() > 100) {
            liveViewers = liveViewers.subList(0, 100);
            quickSort(liveViewers, 0, liveViewers.size() -1);
            mLoadMoreDelegationAdapter.updateDiffItems(liveViewers);
        } else {
            // A list of 0 or 1 entries passes high below or equal to low, so quickSort returns at
            // once.
            quickSort(liveViewers, 0, liveViewers.size() -1);
            mLoadMoreDelegationAdapter.updateDiffItems(liveViewers);
        }
        ((LinearLayout) findViewById(R.id.ll_content)).getLayoutParams().height = DeviceUtil.getScreenHeight(mContext);
    }


    /**
     * 按送出的金币数升序排列 list[low..high]
     */
    private void quickSort(List<LiveViewer> list, int low, int high) {
        // Sorts in place with Collections.swap, carrying the pivot value x with each swap until it
        // settles at index i.
        if (low < high) {
            int i, j;
            long x;
            i = low;
            j = high;
            // The pivot is the first element's coins; e.g. coins [3, 1, 2] give x = 3, the first
            // swap gives [2, 1, 3], the right scan stops at index 2, so the recursion sorts [2, 1]
            // into [1, 2, 3].
            x = list.get(i).getSendCoins();
            while (i != j) {
                // Moves j left past values not below the pivot, then the swap moves the smaller
                // value at j to the left side.
                while (i < j && x <= list.get(j).getSendCoins()) {
                    j--;
                }
                Collections.swap(list, i, j);
                // Moves i right past values not above the pivot, then the swap moves the larger
                // value to the right side.
                while (i < j && x >= list.get(i).getSendCoins()) {
                    i++;
                }
                Collections.swap(list, i, j);
            }
            // When the loop ends i equals j, the pivot's final place, so each half excludes it.
            quickSort(list, low, i - 1);
            quickSort(list, j + 1, high);
        }

    }
}
