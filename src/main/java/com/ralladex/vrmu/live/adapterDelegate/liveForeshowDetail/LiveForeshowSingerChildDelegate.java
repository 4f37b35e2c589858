/*
 * Delegate that draws one artist in the horizontal singer list: an avatar image, the name, and a
 * tap that opens the artist detail screen with the artist id. onBindViewHolder fills the
 * ButterKnife-bound views of a SingerVH each time a row is bound.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveArtistDetailActivity;
import com.ralladex.vrmu.live.entities.ArtistsBean;

import java.util.List;

public class LiveForeshowSingerChildDelegate extends ItemViewDelegate<ArtistsBean, LiveForeshowSingerChildDelegate.SingerVH> {

    @Override
    public SingerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.live_foreshow_singer_child, parent, false);
        return new SingerVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, ArtistsBean item, RecyclerView.Adapter adapter, SingerVH holder, int position) {
        // default_avatar is passed to the image loader together with the URL and the target view.
        ImageLoader.getInstance().loadImage(item.getImgUrl(), holder.ivHead, R.drawable.default_avatar);
        holder.tvSinger.setText(item.getName());

        // The listener is set again on every bind and captures this item, so a recycled row opens
        // the artist it now shows.
        holder.itemView.setOnClickListener((v)->{
            Context context = v.getContext();
            Intent intent = new Intent(context, LiveArtistDetailActivity.class);

            // Passes the id under the key artistId and starts the activity from the tapped view's
            // context.
            intent.putExtra("artistId", item.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ArtistsBean;
    }

    static class SingerVH extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head)
        CircularImageView ivHead;
        @BindView(R.id.tv_singer)
        TextView tvSinger;

        public SingerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();


        }
    }


}
