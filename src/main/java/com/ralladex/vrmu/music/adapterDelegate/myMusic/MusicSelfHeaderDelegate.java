/*
 * Renders the user header at the top of the my-music list for a MusicSelf item. onBindViewHolder
 * takes avatar and nickname from the item, but it reads VIP state, remaining days, VIP type text
 * and coin from the LoginStatus singleton, so the row mixes item data with the current login
 * state. The holder itself listens for clicks on the like, song-download, MV-download and VIP
 * views, and onClick maps each view id to an activity. The more entry gets its own listener, which
 * opens the album list. getSpanCount returns the grid's full span count so the header fills a
 * whole row.
 */
package com.ralladex.vrmu.music.adapterDelegate.myMusic;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.download.component.MusicMvDownloadActivity;
import com.ralladex.vrmu.download.component.MusicSongDownloadActivity;
import com.ralladex.vrmu.music.component.act.MusicAlbumListActivity;
import com.ralladex.vrmu.music.component.act.MusicILikeActivity;
import com.ralladex.vrmu.music.model.MusicSelf;
import com.ralladex.vrmu.pay.component.act.WaCoinBuyVipActivity;

import java.util.List;

public class MusicSelfHeaderDelegate extends ItemViewDelegate<MusicSelf, MusicSelfHeaderDelegate.MyMusicHeaderVH> {
    static class MyMusicHeaderVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_my_head)
        CircularImageView ivMyHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_remaining)
        TextView tvRemaining;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_download_song)
        TextView tvDownloadSong;
        @BindView(R.id.tv_download_mv)
        TextView tvDownloadMv;
        @BindView(R.id.tv_vip_level)
        TextView tvVipLevel;
        @BindView(R.id.tv_vip_surplus_day)
        TextView tvVipSurplusDay;
        @BindView(R.id.ll_vip_info)
        LinearLayout llVipInfo;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public MyMusicHeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            // intent stays null for any view id without a case, and then nothing is started; the
            // four views registered in onBindViewHolder each have a case.
            Intent intent = null;
            switch (v.getId()){
                case R.id.tv_like:
                    intent = new Intent(context, MusicILikeActivity.class);
                    break;
                case R.id.tv_download_song:
                    intent = new Intent(context, MusicSongDownloadActivity.class);
                    break;
                case R.id.tv_download_mv:
                    intent = new Intent(context, MusicMvDownloadActivity.class);
                    break;
                case R.id.ll_vip_info:
                    intent = new Intent(context, WaCoinBuyVipActivity.class);
                    break;
            }
            if(null != intent){
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public MyMusicHeaderVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.music_item_music_self, parent, false);
        return new MyMusicHeaderVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicSelf item, RecyclerView.Adapter adapter, MyMusicHeaderVH vh, int position) {
        ImageLoader.getInstance().loadImage(item.getAvatar(), vh.ivMyHead, R.drawable.common_default_image_loading);
        vh.tvUsername.setText(item.getNickName());
        Context context = vh.itemView.getContext();
        LoginStatus loginStatus = LoginStatus.getInstance(context);
        // Both branches set tvVipSurplusDay and the visibility of tvLevel and tvVipLevel, so a
        // recycled holder does not keep the previous VIP state. The level text is written only for
        // VIP users.
        if(loginStatus.isVip()){
            // vip_surplus_day is used as a format string; the remaining days are first turned into
            // text, so for example 30 becomes "30" and fills its placeholder.
            vh.tvVipSurplusDay.setText(String.format(context.getString(R.string.vip_surplus_day), String.valueOf(loginStatus.getRemainingDays())));
            vh.tvLevel.setText("Lv." + item.getLevel());
            vh.tvLevel.setVisibility(View.VISIBLE);
            vh.tvVipLevel.setText(loginStatus.getVipTypeText());
            vh.tvVipLevel.setVisibility(View.VISIBLE);
        }else {
            vh.tvLevel.setVisibility(View.GONE);
            vh.tvVipSurplusDay.setText(context.getString(R.string.vip_not_opened));
            vh.tvVipLevel.setVisibility(View.GONE);
        }
        // Prefixing an empty string turns the coin value into text, so setText always gets a
        // CharSequence; a bare int would be read as a resource id.
        vh.tvRemaining.setText("" + loginStatus.getCoin());
        vh.tvLike.setOnClickListener(vh);
        vh.tvDownloadSong.setOnClickListener(vh);
        vh.tvDownloadMv.setOnClickListener(vh);
        vh.llVipInfo.setOnClickListener(vh);
        vh.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicAlbumListActivity.startActivity(v.getContext());
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicSelf;
    }
    @Override
    public int getSpanCount(GridLayoutManager default_gridLayout) {
        return default_gridLayout.getSpanCount();
    }
}
