/*
 * Adapter delegate for a SingerWrapper detail row, shown as a nested horizontal list of artists.
 * Each holder owns its own adapter with a LiveForeshowSingerChildDelegate. The outer list only
 * passes the wrapper's singers down, and the child delegate draws each artist.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.entities.ArtistsBean;
import com.ralladex.vrmu.live.entities.LiveForeshowDetailEntity;

import java.util.List;

public class LiveDetailSingerDelegate extends ItemViewDelegate<LiveForeshowDetailEntity.DataBean.SingerWrapper, LiveDetailSingerDelegate.SingerVH> {

    @Override
    public SingerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.live_foreshow_singer, parent, false);
        return new SingerVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, LiveForeshowDetailEntity.DataBean.SingerWrapper item, RecyclerView.Adapter adapter, SingerVH holder, int position) {
        List<ArtistsBean> singers = item.singers;
        holder.updateDatas(singers);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveForeshowDetailEntity.DataBean.SingerWrapper;
    }

    static class SingerVH extends RecyclerView.ViewHolder{
        @BindView(R.id.rc_content)
        RecyclerView rcContent;

        LoadMoreDelegationAdapter mAdapter;

        public SingerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            // Turns off nested scrolling and focus, so the inner list neither joins nested
            // scrolling with its parents nor takes focus.
            rcContent.setNestedScrollingEnabled(false);
            rcContent.setFocusable(false);

            mAdapter = new LoadMoreDelegationAdapter(false, null);
            mAdapter.delegateManager.addDelegate(new LiveForeshowSingerChildDelegate());

            rcContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The decoration is built with a 1 dp value converted to pixels for the current
            // display.
            rcContent.addItemDecoration(new LineItemDecoration(0, (int) DeviceUtil.dpToPx(context, 1), 0));
            rcContent.setAdapter(mAdapter);

        }


        // fills the list only once, while the adapter is still empty
        public void updateDatas( List<ArtistsBean> singer) {
            // An empty list keeps the count at 0, so a later call with artists can still fill the
            // list.
            if (singer != null && mAdapter.getItemCount() == 0) {
                mAdapter.updateItems(singer);
            }

        }


    }



}
