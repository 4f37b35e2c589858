/*
 * Renders the first-place entry of a rich list as one full-width RecyclerView row, for LiveRich
 * items whose getType() is 1. The adapter-delegate library calls isForViewType to route an item
 * here and onCreateViewHolder to inflate live_rich_list_top1 into a LiveRichListTop1VH. It asks
 * getSpanCount for the row's grid width and calls onBindViewHolder for each item shown. Binding
 * fills the holder's views from the item, while the holder itself fixes the row height from the
 * screen width.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.live.model.LiveRich;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveRichTop1Delegate extends ItemViewDelegate<LiveRich, LiveRichTop1Delegate.LiveRichListTop1VH> {

    @Override
    public LiveRichListTop1VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.live_rich_list_top1, parent, false);
        return new LiveRichListTop1VH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveRich item, RecyclerView.Adapter adapter, LiveRichListTop1VH viewHolder, int position) {

        String avatar = item.getAvatar();
        // The same avatar URL feeds both images: the cover gets it through a BlurTransformation,
        // and ivHead below gets it unaltered.
        ImageLoader.getInstance().loadImage(avatar, viewHolder.ivCover,
                new BlurTransformation(9, 2), null, R.drawable.common_default_image_loading);

        ImageLoader.getInstance().loadImage(avatar, viewHolder.ivHead, R.drawable.default_avatar);

        viewHolder.tvName.setText(item.getNickName());
        viewHolder.tvSendCount.setText(String.valueOf(item.getCoin()));

        // The drawable id returned for the VIP type becomes the label's background. Only when it
        // equals account_login_bg_selector does the label also show "Lv " plus the level, so level
        // 12 gives "Lv 12".
        int vip = Utils.getVipIconByRid(item.getVipType());
        viewHolder.tvVipLevel.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), vip));
        if (vip == R.drawable.account_login_bg_selector) {
            viewHolder.tvVipLevel.setText("Lv " + item.getLevel());
        } else {
            // Cleared explicitly because a recycled holder may still carry text from an earlier
            // item.
            viewHolder.tvVipLevel.setText("");
        }


        // Reset before the switch because an earlier bind of this recycled holder may have hidden
        // it. Sex 0 and 1 each choose an icon, and any other value hides the view.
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
        return item instanceof LiveRich && ((LiveRich) item).getType() == 1;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Taking every span makes this row fill the grid's full width.
        return layoutManager.getSpanCount();
    }

    static class LiveRichListTop1VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_vip_level) // icon bg
        TextView tvVipLevel;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.tv_send_count)
        TextView tvSendCount;
        @BindView(R.id.iv_head)
        ImageView ivHead;

        public LiveRichListTop1VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int screenWidth = DeviceUtil.getScreenWidth(itemView.getContext());
            // Height is five sixths of the screen width, multiplied before dividing in int
            // arithmetic: a 1080-pixel screen gives 1080 * 30 / 36 = 900. This relies on the
            // inflated view already having layout params, which inflating against the parent
            // supplies.
            itemView.getLayoutParams().height = screenWidth * 30 / 36;
        }
    }
}
