/*
 * Shows Mv items in a grid, each taking the manager's full span count, using the music video item
 * layout. A dp side margin set through setMarginLeftRight is turned into pixels once and applied
 * to each row as it is inflated. Binding fills the row through MvItemViewHolder and then hides the
 * view-count text.
 */
package com.ralladex.vrmu.music.adapter.delegate.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.music.adapter.holder.MvItemViewHolder;

import java.util.List;

public class MvItemDelegate extends ItemViewDelegate<Mv, MvItemDelegate.MvItemVH> {
    private Context context;
    private int marginLeftRight;

    /**
     * context must stay non-null, because setMarginLeftRight uses it for the dp conversion.
     */
    public MvItemDelegate(Context context) {
        this.context = context;
    }

    public MvItemDelegate useLeaveBlankStyle() {
        return setMarginLeftRight(6f);
    }

    /**
     * @param marginLeftRight dp
     */
    public MvItemDelegate setMarginLeftRight(float marginLeftRight) {
        // The (int) cast truncates the converted value toward zero, so a value under one pixel
        // becomes 0 and no margin is applied later.
        this.marginLeftRight = (int) DeviceUtil.dpToPx(context, marginLeftRight);
        return this;
    }

    @Override
    public MvItemVH onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        View itemView = inflater.inflate(R.layout.music_mv_item, root, false);
        // Margins are set only for a positive value and only when the root gave margin layout
        // params; otherwise the layout's own margins stay. Top is 0 and bottom is 1 dp.
        if (marginLeftRight > 0 && itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int topMargin = 0;
            int bottomMargin = (int) DeviceUtil.dpToPx(itemView.getContext(), 1f);
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).setMargins(marginLeftRight, topMargin, marginLeftRight, bottomMargin);
            itemView.requestLayout();
        }
        return new MvItemVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, Mv item, RecyclerView.Adapter adapter, MvItemVH holder, int position) {
        holder.onBind(item, position);
        // Hidden after onBind, so this setting wins over anything the holder sets on the same
        // view.
        holder.tv_count.setVisibility(View.GONE);
    }

    @Override
    public void onViewRecycled(MvItemVH holder) {
        if (holder != null) holder.recycled();
        super.onViewRecycled(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Mv;
    }

    @Override
    public int getSpanCount(GridLayoutManager manager) {
        // Returns the manager's full span count, unlike the album and song delegates, which return
        // half.
        return manager.getSpanCount();
    }

    static class MvItemVH extends MvItemViewHolder {

        @BindView(R.id.tv_look_count)
        TextView tv_count;

        public MvItemVH(View itemView) {
            super(itemView);
            // Assigned directly with findViewById, not through a ButterKnife.bind call in this
            // constructor.
            tv_count = (TextView) itemView.findViewById(R.id.tv_look_count);
            View vBottomGradient = this.vBottomGradient;
        }
    }

}
