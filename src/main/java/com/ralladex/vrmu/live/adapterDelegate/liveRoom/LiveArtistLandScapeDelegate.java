/*
 * Renders one LiveArtist as a landscape row in a delegate-based RecyclerView adapter. The adapter
 * asks isForViewType which delegate owns an item, calls onCreateViewHolder to inflate the row,
 * then calls onBindViewHolder to fill it. Binding loads the avatar, sets the name, and wires both
 * the avatar and the like-button area to open the artist detail screen with the artist id as the
 * "artistId" extra.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRoom;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveActorDetailActivity;
import com.ralladex.vrmu.live.model.LiveArtist;

import java.util.List;

public class LiveArtistLandScapeDelegate extends ItemViewDelegate<LiveArtist, LiveArtistLandScapeDelegate.LiveRoomArtistVH> {

    private OnRecycleItemListener listener;


    public LiveArtistLandScapeDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public LiveRoomArtistVH onCreateViewHolder(LayoutInflater inflater, ViewGroup group, int viewType) {
        // Inflating with the parent but without attaching gives the row layout params from the
        // RecyclerView, while leaving it to the RecyclerView to add the row itself.
        View view = inflater.inflate(R.layout.live_item_room_artist_landscape, group, false);
        return new LiveRoomArtistVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list,final LiveArtist item, RecyclerView.Adapter adapter, LiveRoomArtistVH holder, int position) {
        // The avatar is loaded with a circle crop, and default_avatar is handed to the loader
        // together with the image URL.
        ImageLoader.getInstance().loadImage(item.getImgUrl(),holder.ivHeader,new CircleCrop(), R.drawable.default_avatar);
        // Listeners are set again on every bind and replace the previous item's listener, so a
        // recycled row opens the artist it currently shows; the lambda captures the final item.
        holder.ivHeader.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, LiveActorDetailActivity.class);
            intent.putExtra("artistId",item.getArtistId());
            context.startActivity(intent);
        });
        holder.tvArtistName.setText(item.getName());

        // The like-button area starts the same navigation as the avatar, carrying the same artist
        // id.
        holder.ivLikeBtn.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, LiveActorDetailActivity.class);
            intent.putExtra("artistId",item.getArtistId());
            context.startActivity(intent);
        });

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any LiveArtist instance, including subclasses, is claimed by this delegate.
        return item instanceof LiveArtist;
    }

    static class LiveRoomArtistVH extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_artist_name)
        TextView tvArtistName;
        @BindView(R.id.iv_like_btn)
        LinearLayout ivLikeBtn;
        @BindView(R.id.tv_live_artist_live)
        TextView tvLiveArtistLive;
        @BindView(R.id.iv_like)
        ImageView ivLike;

        public LiveRoomArtistVH(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
