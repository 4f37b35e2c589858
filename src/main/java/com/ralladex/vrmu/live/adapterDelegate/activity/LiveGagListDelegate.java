/*
 * Renders one LiveViewer per row and shows its talk status on the tv_gag button. A true status
 * gets one background, text color and label, and a false status gets the other set. The button's
 * tag mirrors that status as a string. A tap passes the pressed view and the viewer to the
 * listener given at construction, so the listener can read the state from the tag at tap time.
 */
package com.ralladex.vrmu.live.adapterDelegate.activity;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.List;

/**
 * A viewer in the admin's mute list: avatar, name and the mute button (tv_gag) whose tag is
 * "true" while the viewer is muted; a tap on it goes to the listener with the viewer.
 */
public class LiveGagListDelegate extends ItemViewDelegate<LiveViewer, LiveGagListDelegate.GagVH> {
    /**
     * May be null, in which case taps on the button are ignored.
     */
    private final OnRecycleItemListener onRecycleItemListener;

    public LiveGagListDelegate(OnRecycleItemListener onRecycleItemListener) {
        this.onRecycleItemListener = onRecycleItemListener;
    }

    @NonNull
    @Override
    public GagVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new GagVH(inflater.inflate(R.layout.live_item_gag, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull LiveViewer item, @NonNull RecyclerView.Adapter adapter, @NonNull GagVH holder, int position) {
        ImageLoader.getInstance().loadImage(item.getAvatar(), holder.ivAvatar, new CircleCrop(), R.drawable.default_avatar);
        holder.tvName.setText(item.getNickName());
        TextView tvGag = holder.tvGag;
        // String.valueOf yields exactly true or false, so a listener can compare the tag with the
        // string true to learn the state shown when the tap happened.
        tvGag.setTag(String.valueOf(item.isTalkStatus()));
        // Both branches set background, text color and text, because a recycled holder otherwise
        // keeps what the previous viewer left on it.
        if (item.isTalkStatus()) {
            tvGag.setBackground(ContextCompat.getDrawable(tvGag.getContext(), R.drawable.account_forget_password_bg_selector));
            tvGag.setTextColor(ContextCompat.getColor(tvGag.getContext(), R.color.color_FF6F2EB1));
            tvGag.setText("\u5df2\u7981\u8a00");
        } else {
            tvGag.setBackground(ContextCompat.getDrawable(tvGag.getContext(), R.drawable.account_logout_bg_selector));
            tvGag.setTextColor(ContextCompat.getColor(tvGag.getContext(), R.color.white));
            tvGag.setText("\u7981\u8a00");
        }
        // Set again on each bind, so the click reports the viewer now in this row, not the one the
        // holder was first bound to.
        tvGag.setOnClickListener(v -> {
            if (onRecycleItemListener != null) {
                onRecycleItemListener.OnRecycleItemClick(v, item);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveViewer;
    }

    static class GagVH extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvGag;

        GagVH(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvGag = itemView.findViewById(R.id.tv_gag);
        }
    }
}
