/*
 * Renders each rich-list entry whose getType() is 0 as a full-width row carrying a rank number,
 * avatar, name, coin count, VIP label and sex icon. The delegate library calls isForViewType to
 * route items here and onCreateViewHolder to inflate live_rich_list_top_normal into a
 * LiveRichListNormalVH. It calls getSpanCount for the row's width and onBindViewHolder for each
 * visible item. The rank is not fixed text but is computed from the adapter position.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.live.model.LiveRich;

import java.util.List;

public class LiveRichTopNormalDelegate extends ItemViewDelegate<LiveRich, LiveRichTopNormalDelegate.LiveRichListNormalVH> {


    @Override
    public LiveRichListNormalVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.live_rich_list_top_normal, parent, false);
        return new LiveRichListNormalVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveRich item, RecyclerView.Adapter adapter, LiveRichListNormalVH viewHolder, int position) {


        String avatar = item.getAvatar();
        ImageLoader.getInstance().loadImage(avatar, viewHolder.ivHead, R.drawable.default_avatar);

        // Positions start at 0, ranks at 1: position 3 displays "4".
        viewHolder.tvRanking.setText((position + 1) + "");
        viewHolder.tvName.setText(item.getNickName());
        // Concatenating with "" turns the coin value into its decimal string, the same text
        // String.valueOf would give.
        viewHolder.tvSendCount.setText(item.getCoin() + "");

        // The label's background is the drawable id chosen for the VIP type. "Lv " plus the level
        // is written only when that id is account_login_bg_selector; otherwise the text is emptied
        // so a recycled row shows none.
        int vip = Utils.getVipIconByRid(item.getVipType());
        viewHolder.tvVipLevel.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), vip));
        if (vip == R.drawable.account_login_bg_selector) {
            viewHolder.tvVipLevel.setText("Lv " + item.getLevel());
        } else {
            viewHolder.tvVipLevel.setText("");
        }

        // Visibility is restored before an icon is chosen for sex 0 or 1, because any other value
        // hides the view and the holder may be reused.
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
        // Type 0 marks ordinary rows; types 1 and 2 are claimed by LiveRichTop1Delegate and
        // LiveRichTop23Delegate.
        return item instanceof LiveRich && ((LiveRich) item).getType() == 0;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Returning all spans makes each ordinary row take a full grid line.
        return layoutManager.getSpanCount();
    }


    static class LiveRichListNormalVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_vip_level)
        TextView tvVipLevel;
        @BindView(R.id.tv_send_count)
        TextView tvSendCount;

        public LiveRichListNormalVH(View itemView) {
            super(itemView);
            // Binding happens in the constructor so the fields are set before any onBindViewHolder
            // call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
