/*
 * Renders one LiveArtist as a row in a multi-type RecyclerView list. The adapter asks
 * isForViewType whether an item is a LiveArtist, then calls onCreateViewHolder to inflate
 * live_item_room_artist and onBindViewHolder to fill it. Binding loads the artist picture with a
 * circle crop and sets the name. Both the picture and the like-button container open
 * LiveActorDetailActivity, passing the artist id as the "artistId" extra.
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

public class LiveArtistDelegate extends ItemViewDelegate<LiveArtist, LiveArtistDelegate.LiveRoomArtistVH> {


    private OnRecycleItemListener listener;


    public LiveArtistDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public LiveRoomArtistVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        View convertView = inflater.inflate(R.layout.live_item_room_artist, parent, false);
        // The holder's constructor runs ButterKnife.bind, so every view field is set before the
        // first onBindViewHolder call.
        LiveRoomArtistVH holder = new LiveRoomArtistVH(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> parents, final LiveArtist liveArtist, @NonNull RecyclerView.Adapter adapter, final LiveRoomArtistVH holder, int position) {
        {
            String imgUrl = liveArtist.getImgUrl();
            ImageLoader.getInstance().loadImage(imgUrl, holder.ivHeader, new CircleCrop(), R.drawable.default_avatar);
        }
        {
            // The listener is replaced on every bind, so after a row is recycled the lambda
            // captures the current liveArtist rather than the one previously shown.
            holder.ivHeader.setOnClickListener(v -> {
                // The view's own context starts the activity, so the delegate keeps no Activity
                // reference.
                Context context = v.getContext();
                Intent intent = new Intent(context, LiveActorDetailActivity.class);
                intent.putExtra("artistId",liveArtist.getArtistId());
                context.startActivity(intent);
            });
        }
        {
            String name = liveArtist.getName();
            holder.tvArtistName.setText(name);
        }
        {
            // The like-button container opens the same detail screen as the picture; no like state
            // is changed here.
            holder.ivLikeBtn.setOnClickListener(v -> {
                Context context = v.getContext();
                Intent intent = new Intent(context, LiveActorDetailActivity.class);
                intent.putExtra("artistId",liveArtist.getArtistId());
                context.startActivity(intent);
            });
        }
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Decides which delegate the adapter uses for an item; any LiveArtist instance, including
        // a subclass, is routed here.
        return item instanceof LiveArtist;
    }

    static class LiveRoomArtistVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_artist_name)
        TextView tvArtistName;
        @BindView(R.id.tv_artist_sex)
        ImageView tvArtistSex;
        @BindView(R.id.iv_like_btn)
        LinearLayout ivLikeBtn;
        @BindView(R.id.tv_live_artist_live)
        TextView tvLiveArtistLive;
        @BindView(R.id.iv_like)
        ImageView ivLike;

        public LiveRoomArtistVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
