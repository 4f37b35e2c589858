/*
 * Shows the recommended-videos row of the playback detail list: a title above a horizontal
 * RecyclerView. Each holder builds its own LoadMoreDelegationAdapter with the child card delegate,
 * and onBindViewHolder hands that adapter the wrapper's recommendation list.
 */
package com.ralladex.vrmu.live.adapterDelegate.livePlayback;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.model.LiveEntity;
import com.ralladex.vrmu.live.model.LivePlaybackDetail;

import java.util.List;

public class PlaybackDetailRecommendDelegate extends ItemViewDelegate<LivePlaybackDetail.DataBean.RecommendVideoWrapper, PlaybackDetailRecommendDelegate.RecommendVideoVH> {

    @Override
    public RecommendVideoVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_detail_item_recommend, parent, false);
        return new RecommendVideoVH(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LivePlaybackDetail.DataBean.RecommendVideoWrapper;
    }

    @Override
    public void onBindViewHolder(List<?> list, LivePlaybackDetail.DataBean.RecommendVideoWrapper item, RecyclerView.Adapter adapter, RecommendVideoVH holder, int position) {
        holder.updateAdapter(item.getRecommendList());
    }

    static class RecommendVideoVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_recommend_video)
        RecyclerView rvRecommendVideo;
        /**
         * Owned by this holder and reused across binds, so its content outlives a single bind.
         */
        LoadMoreDelegationAdapter mAdapter;
        @BindView(R.id.tv_video_recommend_title)
        TextView tvVideoRecommendTitle;

        public RecommendVideoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Nested scrolling is turned off so the inner list does not join the outer list's
            // nested scrolling, and the list is made non-focusable so it does not take focus.
            rvRecommendVideo.setNestedScrollingEnabled(false);
            rvRecommendVideo.setFocusable(false);

            final Context context = itemView.getContext();
            mAdapter = new LoadMoreDelegationAdapter(false, null);
            // Every child item goes through LivePlaybackDetailRecommendChildDelegate, so the list
            // is expected to hold LiveEntity cards.
            mAdapter.delegateManager.addDelegate(new LivePlaybackDetailRecommendChildDelegate());
            rvRecommendVideo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The 1dp value is converted to pixels and truncated to an int before it is given to
            // the decoration.
            rvRecommendVideo.addItemDecoration(new LineItemDecoration(0, (int) DeviceUtil.dpToPx(context, 1), 0));
            rvRecommendVideo.setAdapter(mAdapter);
        }

        void updateAdapter(List<LiveEntity> items) {
            // A null or empty list hides the title. A non-empty list is loaded only while the
            // adapter is still empty, so a later bind with 6 items after a first bind with 4
            // leaves the 4 shown.
            if (items == null || items.isEmpty())
                tvVideoRecommendTitle.setVisibility(View.GONE);
            else if (items != null && mAdapter.getItemCount() == 0)
                mAdapter.updateItems(items);
        }
    }
}
