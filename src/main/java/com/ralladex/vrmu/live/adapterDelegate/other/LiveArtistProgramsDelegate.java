/*
 * Shows one ProgramsBean as a card in a delegate-based RecyclerView adapter, using the same card
 * layout as the record delegate. Binding fills the cover, title, description and publish time,
 * hides the price, and makes the whole card open the program detail screen with the program id.
 * getSpanCount returns the grid's full span count, so each card takes a whole row.
 */
package com.ralladex.vrmu.live.adapterDelegate.other;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveActivityDetailActivity;
import com.ralladex.vrmu.live.entities.ProgramsBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class LiveArtistProgramsDelegate extends ItemViewDelegate<ProgramsBean, LiveArtistProgramsDelegate
        .ArtistDynamicVH> {

    private Context context;

    public LiveArtistProgramsDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ArtistDynamicVH onCreateViewHolder(LayoutInflater inflater, ViewGroup group, int viewType) {
        View view = inflater.inflate(R.layout.live_artist_item_dynamic, group, false);
        return new ArtistDynamicVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, final ProgramsBean item, RecyclerView.Adapter adapter,
                                 ArtistDynamicVH holder, int position) {
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        holder.tvName.setText(item.getTitle());
        // The actor slot of the shared layout shows the program's description text.
        holder.tvActor.setText(item.getDescribes());
        // The price slot exists in the shared layout but is hidden for programs; because this is
        // set on every bind, a recycled holder stays hidden as well.
        holder.tvMoney.setVisibility(View.GONE);
        // A new formatter is built on each bind and kept local. The pattern gives a four-digit
        // year, month and day separated by dots, then the hour in 24-hour form and the minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // DateFormat.format accepts a Date or a Number of epoch milliseconds; any other type
        // throws IllegalArgumentException.
        holder.tvTime.setText(sdf.format(item.getPublishTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The context comes from the clicked view, not from the context field, and the
                // launch adds no flags, so that context must be able to start an activity.
                Context context = v.getContext();
                Intent intent = new Intent(context, LiveActivityDetailActivity.class);
                // The id goes out under the "programsId" extra, which the detail screen reads.
                intent.putExtra("programsId",item.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProgramsBean;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        return layoutManager.getSpanCount();
    }

    /**
     * The same view set as the record delegate's holder, bound by ButterKnife against
     * live_artist_item_dynamic.
     */
    static class ArtistDynamicVH extends RecyclerView.ViewHolder {
        @BindView(R.id.v_bottom_gradient)
        View vBottomGradient;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_actor)
        TextView tvActor;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        public ArtistDynamicVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
