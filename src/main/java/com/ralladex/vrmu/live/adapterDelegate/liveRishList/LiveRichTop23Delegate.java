/*
 * Renders the second- and third-place rich-list entries as half-width grid cells, for LiveRich
 * items whose getType() is 2. The delegate library selects it through isForViewType and inflates
 * live_rich_list_top23 into a LiveRichListTop23VH. It asks getSpanCount how many grid spans each
 * cell takes. Binding derives the rank label and divider from the adapter position, and fills the
 * name, coin count, VIP label and sex icon from the item.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRishList;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.live.model.LiveRich;

import java.util.List;

public class LiveRichTop23Delegate extends ItemViewDelegate<LiveRich, LiveRichTop23Delegate.LiveRichListTop23VH> {

    @Override
    public LiveRichListTop23VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.live_rich_list_top23, parent, false);
        return new LiveRichListTop23VH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveRich item, RecyclerView.Adapter adapter, LiveRichListTop23VH viewHolder, int position) {

        // The label comes from position parity alone. Position 1 gives "NO.2" with the right
        // divider shown; position 2 gives "NO.3" with the divider INVISIBLE, which hides it but
        // keeps its space in the layout.
        boolean isNo3 = position % 2 == 0;
        viewHolder.tvTopNum.setText(isNo3 ? "NO.3" : "NO.2");
        viewHolder.vRightDivider.setVisibility(isNo3 ? View.INVISIBLE : View.VISIBLE);

        ImageLoader.getInstance().loadImage(item.getAvatar(), viewHolder.ivHead, R.drawable.default_avatar);
        viewHolder.tvName.setText(item.getNickName());
        viewHolder.tvSendCount.setText(item.getCoin() + "");

        // The label shows "Lv " and the level only for the account_login_bg_selector background,
        // and is emptied otherwise so text from a recycled row does not linger.
        int vip = Utils.getVipIconByRid(item.getVipType());
        viewHolder.tvVipLevel.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), vip));
        if (vip == R.drawable.account_login_bg_selector) {
            viewHolder.tvVipLevel.setText("Lv " + item.getLevel());
        } else {
            viewHolder.tvVipLevel.setText("");
        }
        // Made visible again first, because an earlier item with a sex other than 0 or 1 may have
        // hidden the view in this recycled holder.
        viewHolder.ivSex.setVisibility(View.VISIBLE);
        switch (item.getSex()) {
            case 0:
                viewHolder.ivSex.setImageResource(R.drawable.live_female);
                break;
            case 1:
                viewHolder.ivSex.setImageResource(R.drawable.live_artist_male);
                break;
            default:
                viewHolder.ivSex.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveRich && ((LiveRich) item).getType() == 2;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Returns half the grid's spans, so two of these cells share a row: with 4 spans each
        // takes 2. Integer division rounds down, so an odd count such as 3 gives 1.
        return layoutManager.getSpanCount() / 2;
    }

    static class LiveRichListTop23VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top_num)
        TextView tvTopNum;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_vip_level) // 等级
        TextView tvVipLevel;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.tv_send_count)
        TextView tvSendCount;
        @BindView(R.id.v_right_divider)
        View vRightDivider;

        public LiveRichListTop23VH(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
