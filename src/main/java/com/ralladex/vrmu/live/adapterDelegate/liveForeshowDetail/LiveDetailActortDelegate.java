/*
 * Renders a foreshow detail's singers as one row that holds a horizontal RecyclerView, reusing the
 * actor row layout and LiveActorItemDelegate from the activity package. The outer adapter selects
 * this delegate for a SingerWrapper. The holder's constructor sets up the inner adapter, layout
 * and spacing once. Each bind passes the wrapper's singers to updateDatas, which fills the inner
 * adapter with a spacer followed by the singers.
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
import com.ralladex.vrmu.common.adapter.delegate.CommonSpaceDelegate;
import com.ralladex.vrmu.common.entities.CommonSpace;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.adapterDelegate.activity.LiveActorItemDelegate;
import com.ralladex.vrmu.live.entities.ArtistsBean;
import com.ralladex.vrmu.live.model.LiveForeshowDetail;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailActortDelegate extends ItemViewDelegate<LiveForeshowDetail.DataBean.SingerWrapper, LiveDetailActortDelegate.SingerVH> {


    @NonNull
    @Override
    public SingerVH onCreateViewHolder(@NonNull LayoutInflater mInflater, @NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.live_activity_item_actor, parent, false);
        SingerVH pre = new SingerVH(view);
        return pre;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull LiveForeshowDetail.DataBean.SingerWrapper t, @NonNull RecyclerView.Adapter mAdapter, @NonNull SingerVH holder, int position) {
        holder.updateDatas(t.singers);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches by type only. The singers list inside the wrapper is not checked here, and a
        // null list is skipped later by updateDatas.
        return item instanceof LiveForeshowDetail.DataBean.SingerWrapper;
    }

    static class SingerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_actor)
        RecyclerView rvActor;

        int spacing;

        LoadMoreDelegationAdapter mAdapter;

        public SingerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();

            // The inner strip stays out of nested scrolling and does not take focus.
            rvActor.setNestedScrollingEnabled(false);
            rvActor.setFocusable(false);

            // Registers one delegate for each item kind: the artists, and the CommonSpace spacer
            // that updateDatas puts first.
            mAdapter = new LoadMoreDelegationAdapter(false, null);
            mAdapter.delegateManager.addDelegate(new LiveActorItemDelegate());
            mAdapter.delegateManager.addDelegate(new CommonSpaceDelegate());

            // The 12 dp spacing is converted to pixels, truncated by the cast, kept in the field
            // and passed to the line decoration.
            spacing = (int) DeviceUtil.dpToPx(context, 12);
            rvActor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvActor.addItemDecoration(new LineItemDecoration(0, spacing, 0));
            rvActor.setAdapter(mAdapter);
        }

        public void updateDatas(List<ArtistsBean> datas) {
            // Fills the inner adapter only while it is empty, so only the first non-null list this
            // holder receives is used. For example, 3 singers give 4 items with the spacer at
            // index 0, and a later bind with other singers leaves those 4 items in place.
            if (datas != null && mAdapter.getItemCount() == 0) {
                List source = new ArrayList();
                source.add(new CommonSpace(0,0,0));
                source.addAll(datas);
                mAdapter.updateItems(source);
            }
        }

    }
}
