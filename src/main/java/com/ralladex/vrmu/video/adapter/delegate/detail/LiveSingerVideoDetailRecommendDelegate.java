/*
 * Shows a RecommendWrap as one block: a title above a horizontally scrolling list of
 * recommendation items. onCreateViewHolder builds a RecommendVideoVH and passes on this delegate's
 * listener. The holder's constructor builds its own inner adapter around a single child delegate
 * that uses that listener. onBindViewHolder hands the wrap's recommendation list to the holder,
 * which fills the inner list only while its adapter is still empty.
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
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.liveSinger.model.RecommendBean;
import com.ralladex.vrmu.liveSinger.model.RecommendWrap;

import java.util.List;

public class LiveSingerVideoDetailRecommendDelegate extends ItemViewDelegate<RecommendWrap, LiveSingerVideoDetailRecommendDelegate.RecommendVideoVH> {

    /**
     * Item listener passed to each new holder for its child delegate; this class never calls it
     * itself.
     */
    private OnRecycleItemListener listener;

    public LiveSingerVideoDetailRecommendDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecommendVideoVH onCreateViewHolder(LayoutInflater inflater,
                                               ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_singer_detail_item_recommend, parent, false);

        // The listener is passed here because the child delegate that uses it is created inside
        // the holder's constructor.
        return new RecommendVideoVH(view, listener);
    }

    @Override
    public void onBindViewHolder(List<?> items, RecommendWrap item, RecyclerView.Adapter adapter, RecommendVideoVH holder, int position) {
        holder.updateAdapter(item.getRecommendBean());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof RecommendWrap;
    }

      /**
       * Owns the inner RecyclerView and its adapter for the lifetime of the block's view.
       */
      static class RecommendVideoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_recommend_video) RecyclerView rvRecommendVideo;

        @BindView(R.id.tv_video_recommend_title) TextView tvVideoRecommendTitle;

        LoadMoreDelegationAdapter mAdapter;

        public RecommendVideoVH(View itemView, OnRecycleItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With nested scrolling and focus turned off, the inner horizontal list does not take
            // scroll or focus from the outer list.
            rvRecommendVideo.setNestedScrollingEnabled(false);
            rvRecommendVideo.setFocusable(false);
            Context context = itemView.getContext();
            // The inner adapter is built once per holder and reused on every later bind of that
            // holder.
            mAdapter = new LoadMoreDelegationAdapter(false, null);
            mAdapter.delegateManager.addDelegate(new VideoSingerDetailRecommendChildDelegate(listener));
            rvRecommendVideo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // dpToPx converts 1dp to pixels, and the cast to int truncates the result before it
            // goes to the item decoration.
            rvRecommendVideo.addItemDecoration(
                    new LineItemDecoration(0, (int) DeviceUtil.dpToPx(context, 1), 0));
            rvRecommendVideo.setAdapter(mAdapter);
        }

        /**
         * A null or empty list only hides the title. Otherwise the list goes into the inner
         * adapter, but only if that adapter has no items yet.
         */
        void updateAdapter(List<RecommendBean> recommendBeanList) {
            // 如果没有推荐视频，则不显示标题
            if (recommendBeanList == null || recommendBeanList.isEmpty()) {
                tvVideoRecommendTitle.setVisibility(View.GONE);
            } else if (recommendBeanList != null && this.mAdapter.getItemCount() == 0) {
                this.mAdapter.updateItems(recommendBeanList);
            }
        }
    }
}
