/*
 * Renders one FunIndicator as a grid cell with an icon and a title, and turns a tap into
 * navigation to a screen chosen by the indicator's resource type. onCreateViewHolder inflates the
 * cell, and the holder binds its two views. onBindViewHolder fills those views and installs the
 * click listener. isForViewType lets the adapter send FunIndicator items here. Two resource types,
 * 53 and 61, need a logged-in user; a user who is not logged in is sent to the login screen
 * instead.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveClassifyActivity;
import com.ralladex.vrmu.live.component.act.LiveForeshowActivity;
import com.ralladex.vrmu.live.component.act.LiveMyTrackActivity;
import com.ralladex.vrmu.music.component.act.MusicAlbumListActivity;
import com.ralladex.vrmu.music.component.act.MusicMvListActivity;
import com.ralladex.vrmu.music.component.act.MusicSelfActivity;
import com.ralladex.vrmu.music.component.act.MusicSongRecommendActivity;
import com.ralladex.vrmu.video.component.activity.VideoDocumentaryActivity;
import com.ralladex.vrmu.video.component.activity.VideoMovieActivity;

import java.util.List;

public class RankingItemDelegate extends
    ItemViewDelegate<FunIndicator, RankingItemDelegate.FunItemViewHolder> {

    @Override
    public FunItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
        int viewType) {
        View view = inflater.inflate(R.layout.video_home_item_func, parent, false);
        return new FunItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, final FunIndicator funIndicator,
        RecyclerView.Adapter adapter, FunItemViewHolder holder, int position) {

        // resType is read once at bind time and captured by the click listener, so the switch uses
        // the value the indicator had when the row was bound.
        final Integer resType = funIndicator.getResType();
        String iconUrl = funIndicator.getIconUrl();
        // Three placeholder icon values are swapped for the image URL, so an iconUrl of "myfav"
        // loads getImgUrl() instead. Any other value is loaded as given, with the loading drawable
        // shown meanwhile.
        if ("notice".equals(iconUrl) || "loveclassify".equals(iconUrl) || "myfav".equals(iconUrl)) {
            iconUrl = funIndicator.getImgUrl();
        }
        ImageLoader.getInstance().loadImage(iconUrl, holder.ivFuncLogo,
            R.drawable.common_default_image_loading);

        holder.tvFuncDesc.setText(funIndicator.getTitle());

        // Each bind sets a new listener, replacing the one left from the row a recycled holder
        // showed before.
        holder.itemView.setOnClickListener(view -> {
            if (funIndicator == null) {
                return;
            }
            Context context = view.getContext();
            Intent intent = null;
            // Listed types open fixed screens. Any unlisted type, such as 99, falls to default and
            // opens the movie screen with 1 and the title.
            switch (resType) {
                case 101:
                    intent = LiveClassifyActivity.getIntent(context);
                    break;
                case 50:
                    intent = MusicMvListActivity.getIntent(context);
                    break;
                case 51:
                    intent = MusicAlbumListActivity.getIntent(context);
                    break;
                case 52:

                    intent = MusicSongRecommendActivity.getIntent(context);
                    break;
                case 53:

                    // When not logged in, the login screen is started and the listener returns, so
                    // this tap does not go on to open the target screen.
                    if (!LoginStatus.getInstance(context).isLogin()) {
                        AccountLoginActivity.startActivity(context);
                        return;
                    }

                    intent = MusicSelfActivity.getIntent(context);
                    break;
                case 60:

                    intent = new Intent(context, LiveForeshowActivity.class);
                    break;
                case 61:
                    if (!LoginStatus.getInstance(context).isLogin()) {
                        AccountLoginActivity.startActivity(context);
                        return;
                    }
                    intent = new Intent(context, LiveMyTrackActivity.class);
                    break;
                case 71:

                    // Types 71 and 72 open the same documentary screen and differ only in the
                    // number passed, 2 or 3, along with the title.
                    intent = VideoDocumentaryActivity
                        .getIntent(context, 2, funIndicator.getTitle());

                    break;
                case 72:
                    intent = VideoDocumentaryActivity
                        .getIntent(context, 3, funIndicator.getTitle());
                    break;
                case 73:
                    intent = VideoMovieActivity
                        .getIntent(context, 4,
                            funIndicator.getTitle());
                    break;
                default:
                    intent = VideoMovieActivity
                        .getIntent(context, 1, funIndicator.getTitle());
                    break;
            }

            if (intent != null) {
                // With SINGLE_TOP, if the target activity is already on top of the stack it
                // receives this intent instead of a new instance being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof FunIndicator;
    }

    /**
     * Both fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class, which requires both ids to exist in the inflated layout.
     */
    static class FunItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_func_logo)
        ImageView ivFuncLogo;
        @BindView(R.id.tv_func_desc)
        TextView tvFuncDesc;

        public FunItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
