/*
 * Renders a list of artists as one row of an outer list, and that row holds its own horizontal
 * RecyclerView. The outer adapter uses isForViewType to pick this delegate. ActorVH's constructor
 * wires the inner adapter, layout and spacing once per holder. Each bind then hands the artist
 * list to updateAdapter, which puts a spacer first and replaces the inner items.
 */
package com.ralladex.vrmu.live.adapterDelegate.activity;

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
import com.ralladex.vrmu.live.entities.ArtistsBean;

import java.util.ArrayList;
import java.util.List;

public class LiveActivityActorDelegate extends ItemViewDelegate<List<ArtistsBean>, LiveActivityActorDelegate.ActorVH> {

    @NonNull
    @Override
    public ActorVH onCreateViewHolder(@NonNull LayoutInflater mInflater, @NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.live_activity_item_actor, parent, false);
        ActorVH pre = new ActorVH(view);
        return pre;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull List<ArtistsBean> t, @NonNull RecyclerView.Adapter mAdapter, @NonNull ActorVH holder, int position) {
        // Every bind fills the holder's strip with the artists of its item.
        holder.updateAdapter(t);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches only a non-empty list whose first element is an ArtistsBean. Later elements are
        // not checked, so [artist, other] still matches, while an empty list never does.
        return item instanceof List && !((List)item).isEmpty() && ((List)item).get(0) instanceof ArtistsBean;
    }

    static class ActorVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_actor)
        RecyclerView rvActor;

        private Context context;

        LoadMoreDelegationAdapter mAdapter;

        public ActorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner list does not join nested scrolling with its parent and does not take
            // focus.
            rvActor.setNestedScrollingEnabled(false);
            rvActor.setFocusable(false);

            context = itemView.getContext();

            // The inner adapter handles two item kinds: artists through LiveActorItemDelegate, and
            // the leading CommonSpace through CommonSpaceDelegate.
            mAdapter = new LoadMoreDelegationAdapter(false, null);
            mAdapter.delegateManager.addDelegate(new LiveActorItemDelegate());
            mAdapter.delegateManager.addDelegate(new CommonSpaceDelegate());

            // The 12 dp spacing is converted to pixels, truncated by the cast, and passed to the
            // line decoration.
            int spacing = (int) DeviceUtil.dpToPx(context, 12);
            rvActor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvActor.addItemDecoration(new LineItemDecoration(0, spacing, 0));
            rvActor.setAdapter(mAdapter);

        }

        void updateAdapter(List<ArtistsBean> datas) {
            if(datas != null && mAdapter != null) {
                // Builds a fresh list on each call, with a CommonSpace first and the artists after
                // it, and replaces the inner contents. For example, 3 artists give 4 items with
                // the spacer at index 0. A null list leaves the previous items in place.
                List source = new ArrayList();
                source.add(new CommonSpace(0,0,0));
                source.addAll(datas);
                mAdapter.updateItems(source);
            }

        }

    }
}
