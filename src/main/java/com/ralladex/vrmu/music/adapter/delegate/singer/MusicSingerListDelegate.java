/*
 * Binds Singer items inside a delegate-based RecyclerView adapter. isForViewType claims every
 * Singer, and onCreateViewHolder inflates the singer row. Each bind loads the avatar, sets the
 * name and makes a tap open the singer detail screen for that singer's id. The holder looks up its
 * two views once, and binding tolerates either one being missing.
 */
package com.ralladex.vrmu.music.adapter.delegate.singer;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Singer;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.music.component.act.MusicSingerDetailActivity;

import java.util.List;

/**
 * 歌手列表: avatar and name; a tap opens the singer's page. Subclasses may inflate another layout
 * holding iv_singer_logo and tv_singer_name.
 */
public class MusicSingerListDelegate extends ItemViewDelegate<Singer, MusicSingerListDelegate.MusicSingerListVH> {

    public MusicSingerListDelegate() {
    }

    @Override
    public MusicSingerListVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_singer_list_item, parent, false);
        return new MusicSingerListVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Singer data, RecyclerView.Adapter adapter, MusicSingerListVH holder, int position) {
        // findViewById returns null when the inflated layout lacks the id, so each view is checked
        // before use and a layout may omit either one.
        if (holder.ivSingerLogo != null) {
            ImageLoader.getInstance().loadImage(data.getAvatar(), holder.ivSingerLogo, R.drawable.default_avatar);
        }
        if (holder.tvSingerName != null) {
            holder.tvSingerName.setText(data.getName());
        }
        holder.itemView.setOnClickListener(v -> {
            // A singer with a null id gets a click handler that does nothing, so the row swallows
            // the tap.
            if (data.getId() != null) {
                MusicSingerDetailActivity.startActivity(v.getContext(), data.getId());
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any Singer matches with no further test, so this delegate takes every Singer the adapter
        // offers it.
        return item instanceof Singer;
    }

    public static class MusicSingerListVH extends RecyclerView.ViewHolder {
        ImageView ivSingerLogo;
        TextView tvSingerName;

        public MusicSingerListVH(View itemView) {
            super(itemView);
            ivSingerLogo = itemView.findViewById(R.id.iv_singer_logo);
            tvSingerName = itemView.findViewById(R.id.tv_singer_name);
        }
    }
}
