/*
 * Renders an ArtistsBean as a list item. Binding loads the image URL into the avatar with the
 * default avatar drawable as fallback and sets the name. It also wires a tap that starts
 * LiveActorDetailActivity with the artist id under the extra key artistId. isForViewType sends
 * each ArtistsBean in the mixed item list to this delegate.
 */
package com.ralladex.vrmu.live.adapterDelegate.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveActorDetailActivity;
import com.ralladex.vrmu.live.entities.ArtistsBean;

import java.util.List;

/**
 * One artist in a horizontal artist strip: round avatar and name; a tap opens the artist page.
 */
public class LiveActorItemDelegate extends ItemViewDelegate<ArtistsBean, LiveActorItemDelegate.ActorVH> {

    @NonNull
    @Override
    public ActorVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new ActorVH(inflater.inflate(R.layout.live_activity_item_actor_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull ArtistsBean item, @NonNull RecyclerView.Adapter adapter, @NonNull ActorVH holder, int position) {
        // The CircleCrop transformation handed to the loader is what makes the avatar round.
        ImageLoader.getInstance().loadImage(item.getImgUrl(), holder.ivAvatar, new CircleCrop(), R.drawable.default_avatar);
        holder.tvName.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            // The context comes from the tapped view rather than from a field, so the delegate
            // needs no constructor argument.
            Context context = v.getContext();
            Intent intent = new Intent(context, LiveActorDetailActivity.class);
            intent.putExtra("artistId", item.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ArtistsBean;
    }

    /**
     * Looks up both views once when the holder is created, so each bind only sets content.
     */
    static class ActorVH extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;

        ActorVH(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
