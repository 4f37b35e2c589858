/*
 * Shows one FunIndicator as a grid cell with an icon and a title, and on tap opens a screen picked
 * by the indicator's resType. onCreateViewHolder inflates the cell, onBindViewHolder fills it and
 * installs the click listener, and isForViewType lets the delegation adapter send only
 * FunIndicator items here. Two targets need a logged-in user and open the login screen instead;
 * one target starts its own activity, and the rest build an Intent that is started at the end.
 */
package com.ralladex.vrmu.common.adapter.delegate;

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
import com.ralladex.vrmu.allSinger.component.act.AllSingerHomeActivity;
import com.ralladex.vrmu.common.config.Constant;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveForeshowActivity;
import com.ralladex.vrmu.live.component.act.LiveMyTrackActivity;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerHomeActivity;
import com.ralladex.vrmu.music.component.act.MusicAlbumListActivity;
import com.ralladex.vrmu.music.component.act.MusicMvListActivity;
import com.ralladex.vrmu.music.component.act.MusicSelfActivity;
import com.ralladex.vrmu.music.component.act.MusicSongRecommendActivity;
import com.ralladex.vrmu.video.component.activity.VideoDocumentaryActivity;
import com.ralladex.vrmu.video.component.activity.VideoMovieActivity;

import java.util.List;

public class FunItemDelegate extends ItemViewDelegate<FunIndicator, FunItemDelegate.FunItemViewHolder> {
    @Override
    public FunItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's root params apply while leaving
        // attachment to the RecyclerView.
        View itemView = inflater.inflate(R.layout.video_home_item_func, parent, false);
        return new FunItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> array, FunIndicator model, RecyclerView.Adapter adapter, FunItemViewHolder vh, int position) {
        // Read once per bind and captured by the click lambda, so a tap acts on the type of the
        // model bound at that time.
        Integer resType = model.getResType();
        String iconUrl = model.getIconUrl();

        // Three keyword values in iconUrl mean the picture comes from imgUrl instead; for example
        // iconUrl "myfav" loads getImgUrl(), while any other value is used as the image address as
        // is.
        if ("notice".equals(iconUrl)
                || "loveclassify".equals(iconUrl)
                || "myfav".equals(iconUrl)) {
            iconUrl = model.getImgUrl();
        }

        vh.tvFuncDesc.setText(model.getTitle());
        // The loading drawable is the placeholder shown until the image arrives.
        ImageLoader.getInstance().loadImage(iconUrl, vh.ivFuncLogo, R.drawable.common_default_image_loading);
        ImageLoader.getInstance().loadImage(iconUrl, vh.ivFuncLogo, R.drawable.common_default_image_loading);

        // Set again on every bind, replacing the listener from an earlier model when the holder is
        // recycled.
        vh.itemView.setOnClickListener(v -> {
            if (model == null) {
                return;
            }

            Context context = v.getContext();
            // Remains null when a case starts its screen itself or sends the user to login, so
            // nothing more is started below.
            Intent intent = null;

            // resType selects the target screen; unknown types open the movie list
            switch (resType) {
                case 103: {
                    intent = new Intent(context, AllSingerHomeActivity.class);
                    break;
                }
                case 101: {
                    // Starts its screen directly and leaves intent null.
                    LiveSingerHomeActivity.startActivity(context);
                    break;
                }
                case Constant.MUSIC_TYPE_MUSIC_SONG_KEY: {
                    intent = MusicSongRecommendActivity.getIntent(context);
                    break;
                }
                case Constant.MUSIC_TYPE_MUSIC_ALBUM_KEY: {
                    intent = MusicAlbumListActivity.getIntent(context);
                    break;
                }
                case Constant.MUSIC_TYPE_MUSIC_MV_KEY: {
                    intent = MusicMvListActivity.getIntent(context);
                    break;
                }
                case Constant.MUSIC_TYPE_MUSIC_MY_KEY: {
                    // Without a login the login screen opens and the handler returns, so the user
                    // has to tap the cell again after logging in.
                    boolean login = LoginStatus.getInstance(context).isLogin();
                    if (!login) {
                        AccountLoginActivity.startActivity(context);
                        return;
                    }
                    intent = MusicSelfActivity.getIntent(context);
                    break;
                }
                case Constant.LIVE_TYPE_FORESHOW_KEY: {
                    intent = new Intent(context, LiveForeshowActivity.class);
                    break;
                }
                case Constant.LIVE_TYPE_MYTRACK_KEY: {
                    // Same login gate as the personal music case above.
                    boolean login = LoginStatus.getInstance(context).isLogin();
                    if (!login) {
                        AccountLoginActivity.startActivity(context);
                        return;
                    }
                    intent = new Intent(context, LiveMyTrackActivity.class);
                    break;
                }
                // The key chooses the category constant passed to VideoDocumentaryActivity
                // together with the item's title; the documentary case below differs only in that
                // constant.
                case Constant.VIDEO_TYPE_PROGRAM_VARIETY_KEY: {
                    int videoType = Constant.VIDEO_TYPE_PROGRAM_VARIETY;
                    String title = model.getTitle();
                    intent = VideoDocumentaryActivity.getIntent(context, videoType, title);
                    break;
                }
                case Constant.VIDEO_TYPE_PROGRAM_DOCUMENTARY_KEY: {
                    int videoType = Constant.VIDEO_TYPE_PROGRAM_DOCUMENTARY;
                    String title = model.getTitle();
                    intent = VideoDocumentaryActivity.getIntent(context, videoType, title);
                    break;
                }
                // Uses VideoMovieActivity with its own category, like the default branch but with
                // a different type.
                case Constant.VIDEO_TYPE_VIDEO_SPRING_KEY: {
                    int videoType = Constant.VIDEO_TYPE_VIDEO_SPRING;
                    String title = model.getTitle();
                    intent = VideoMovieActivity.getIntent(context, videoType, title);
                    break;
                }
                // Every resType without a case of its own lands here and opens the movie category
                // with the item's title.
                default: {
                    int videoType = Constant.VIDEO_TYPE_VIDEO_MOVIE;
                    String title = model.getTitle();
                    intent = VideoMovieActivity.getIntent(context, videoType, title);
                }
            }

            if (intent != null) {
                // SINGLE_TOP reuses the target activity if it is already on top of the task
                // instead of stacking another copy, for example after a quick double tap.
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
     * Fields are package-private so the binding class in this package can assign them.
     */
    static class FunItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_func_logo)
        ImageView ivFuncLogo;
        @BindView(R.id.tv_func_desc)
        TextView tvFuncDesc;

        public FunItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; it must run before onBindViewHolder reads ivFuncLogo and
            // tvFuncDesc.
            ButterKnife.bind(this, itemView);
        }
    }
}
