/*
 * Shows a row of recommended MVs inside the MV detail list. The delegate accepts
 * RecommendMvWrapper items. Each holder it creates owns a horizontal nested RecyclerView with its
 * own LoadMoreDelegationAdapter, which renders Mv entries through the child delegate.
 * onBindViewHolder passes the wrapper's list to updateAdapter, which either hides the title or
 * replaces the nested adapter's items.
 */
package com.ralladex.vrmu.music.adapterDelegate.mv;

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
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.music.model.MusicMvDetail;

import java.util.List;

public class MusicMvPlayRecommendMvDelegate extends ItemViewDelegate<MusicMvDetail.RecommendMvWrapper,
        MusicMvPlayRecommendMvDelegate.RecommendMvVH> {

    static class RecommendMvVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mv_recommend_title)
        TextView tvMvRecommendTitle;
        @BindView(R.id.rv_recommend_mv)
        RecyclerView rvRecommendMv;

        private LoadMoreDelegationAdapter mAdapter;

        public RecommendMvVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With these two calls the inner list takes no part in the outer list's nested
            // scrolling and does not take focus.
            rvRecommendMv.setNestedScrollingEnabled(false);
            rvRecommendMv.setFocusable(false);
            Context context = itemView.getContext();
            // The nested adapter is built once per holder and reused on every bind, so a recycled
            // holder only changes its items.
            mAdapter = new LoadMoreDelegationAdapter(false, null);
            mAdapter.delegateManager.addDelegate(new MusicMvPlayRecommendMvChildDelegate());
            rvRecommendMv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The spacing argument is 1 dp, converted to pixels for the current screen by
            // DeviceUtil.
            rvRecommendMv.addItemDecoration(new LineItemDecoration(
                    0, (int) DeviceUtil.dpToPx(context, 1), 0));
            rvRecommendMv.setAdapter(mAdapter);
        }

        void updateAdapter(List<Mv> mvList) {
            // For a null or empty list, only the title visibility changes; the nested adapter is
            // not updated in that branch.
            if (mvList == null || mvList.isEmpty()) {
                tvMvRecommendTitle.setVisibility(View.GONE);
            } else {
                mAdapter.updateItems(mvList);
            }
        }
    }

    @Override
    public RecommendMvVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.music_mv_item_mvplay_recommend_mv, parent, false);
        return new RecommendMvVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, MusicMvDetail.RecommendMvWrapper wrapper, RecyclerView.Adapter adapter,
                                 RecommendMvVH vh, int position) {
        vh.updateAdapter(wrapper.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicMvDetail.RecommendMvWrapper;
    }

}
