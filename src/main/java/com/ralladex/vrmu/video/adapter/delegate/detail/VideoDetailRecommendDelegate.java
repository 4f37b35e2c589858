/*
 * Shows a VideoDetail.RecommendVideoWrapper as one block: a title above a horizontally scrolling
 * row of recommended video cards. onCreateViewHolder builds a RecommendVideoVH, whose constructor
 * builds its own inner adapter with a single VideoDetailRecommendChildDelegate. onBindViewHolder
 * hands the wrapper's recommendation list to the holder. The holder hides the title when the list
 * is null or empty, and fills the inner list only once.
 */
package com.ralladex.vrmu.video.adapter.delegate.detail;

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
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.video.model.VideoDetail;

import java.util.List;

public class VideoDetailRecommendDelegate extends ItemViewDelegate<VideoDetail.RecommendVideoWrapper, VideoDetailRecommendDelegate.RecommendVideoVH> {

    @Override
    public RecommendVideoVH onCreateViewHolder(LayoutInflater inflater,
                                               ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_detail_item_recommend, parent, false);

        return new RecommendVideoVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VideoDetail.RecommendVideoWrapper item, RecyclerView.Adapter adapter, RecommendVideoVH holder, int position) {
        holder.updateAdapter(item.getRecommendList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VideoDetail.RecommendVideoWrapper;
    }

      /**
       * Owns the inner RecyclerView and its adapter for the lifetime of the block's view.
       */
      static class RecommendVideoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_recommend_video) RecyclerView rvRecommendVideo;

        @BindView(R.id.tv_video_recommend_title) TextView tvVideoRecommendTitle;

        LoadMoreDelegationAdapter mAdapter;

        public RecommendVideoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With nested scrolling and focus turned off, the inner horizontal list does not take
            // scroll or focus from the outer list.
            rvRecommendVideo.setNestedScrollingEnabled(false);
            rvRecommendVideo.setFocusable(false);
            Context context = itemView.getContext();
            // The inner adapter is built once per holder and reused on every later bind; it holds
            // only the card delegate added next.
            mAdapter = new LoadMoreDelegationAdapter(false, null);
            mAdapter.delegateManager.addDelegate(new VideoDetailRecommendChildDelegate());
            rvRecommendVideo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // dpToPx converts 1dp to pixels, and the cast to int truncates the result before it
            // goes to the item decoration.
            rvRecommendVideo.addItemDecoration(
                    new LineItemDecoration(0, (int) DeviceUtil.dpToPx(context, 1), 0));
            rvRecommendVideo.setAdapter(mAdapter);
        }

        /**
         * A null or empty list only hides the title. Otherwise the videos go into the inner
         * adapter, but only while that adapter is still empty.
         */
        void updateAdapter(List<Video> recommendVideoList) {
            // 如果没有推荐视频，则不显示标题
            if (recommendVideoList == null || recommendVideoList.isEmpty()) {
                tvVideoRecommendTitle.setVisibility(View.GONE);
            } else if (recommendVideoList != null && this.mAdapter.getItemCount() == 0) {
                this.mAdapter.updateItems(recommendVideoList);
            }
        }
    }
}
