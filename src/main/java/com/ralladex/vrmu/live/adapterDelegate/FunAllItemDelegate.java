/*
 * Renders a single function entry, an icon with a title, inside a multi-type RecyclerView and
 * turns a tap into navigation. isForViewType claims FunIndicator items and onCreateViewHolder
 * inflates the row. onBindViewHolder loads the icon, sets the title and installs a click handler
 * that picks the destination screen from the item's resource type. Two destinations need a
 * signed-in user and open the login screen instead when there is none. Any intent built is started
 * with the single-top flag.
 */
package com.ralladex.vrmu.live.adapterDelegate;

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

/**
 * 功能分类按钮（图片+文字） delegate
 */

public class FunAllItemDelegate extends ItemViewDelegate<FunIndicator, FunAllItemDelegate.FunItemViewHolder> {

    @Override
    public FunItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.live_all_item_func, viewGroup, false);
        return new FunItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> list, FunIndicator funIndicator, RecyclerView.Adapter adapter, FunItemViewHolder holder, int position) {
        // The type is read once at bind time and captured by the click handler below.
        final Integer resType = funIndicator.getResType();
        String iconUrl = funIndicator.getIconUrl();
        // These three icon values mean the picture comes from imgUrl instead: an iconUrl of
        // "notice", for example, loads getImgUrl().
        if ("notice".equals(iconUrl) || "loveclassify".equals(iconUrl) || "myfav".equals(iconUrl)) {
            iconUrl = funIndicator.getImgUrl();
        }
        ImageLoader.getInstance().loadImage(iconUrl, holder.ivFuncLogo, R.drawable.common_default_image_loading);
        holder.tvFuncDesc.setText(funIndicator.getTitle());
        holder.itemView.setOnClickListener(view -> {
            if (funIndicator == null) {
                return;
            }
            Context context = view.getContext();
            Intent intent = null;
            // Types not listed fall to the default branch and open the movie screen, so an unknown
            // type still leads somewhere.
            switch (resType) {
                case 51:
                    intent = MusicAlbumListActivity.getIntent(context);
                    break;
                case 50:
                    intent = MusicMvListActivity.getIntent(context);
                    break;
                case 53:
                    // Without a login the login screen opens and the handler returns before any
                    // intent is built; type 61 follows the same rule.
                    if (!LoginStatus.getInstance(context).isLogin()) {
                        AccountLoginActivity.startActivity(context);
                        return;
                    }
                    intent = MusicSelfActivity.getIntent(context);
                    break;
                case 52:
                    //推荐歌曲
                    intent = MusicSongRecommendActivity.getIntent(context);
                    break;
                case 60:
                    //即将开播
                    intent = new Intent(context, LiveForeshowActivity.class);
                    break;
                case 61:
                    //我的追踪
                    if (!LoginStatus.getInstance(context).isLogin()) {
                        AccountLoginActivity.startActivity(context);
                        return;
                    }
                    intent = new Intent(context, LiveMyTrackActivity.class);
                    break;
                case 103:
                    //全部歌手
                    intent = new Intent(context, AllSingerHomeActivity.class);
                    break;
                case 101:
                    //直播歌手
                    LiveSingerHomeActivity.startActivity(context);
                    break;
                case 73:
                    //全部影片
                    intent = VideoMovieActivity.getIntent(context, 4, funIndicator.getTitle());
                    break;
                case 72:
                    intent = VideoDocumentaryActivity.getIntent(context, 3, funIndicator.getTitle());
                    break;
                case 71:
                    //纪录片
                    intent = VideoDocumentaryActivity.getIntent(context, 2, funIndicator.getTitle());
                    break;
                default:
                    //影视
                    intent = VideoMovieActivity.getIntent(context, 1, funIndicator.getTitle());
                    break;

            }
            if (intent != null) {
                // With SINGLE_TOP, a destination already at the top of the task receives the
                // intent instead of a new copy being stacked on it.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // Any FunIndicator, subclasses included, is claimed by this delegate.
        return o instanceof FunIndicator ? true : false;
    }

    static class FunItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_func_logo)
        ImageView ivFuncLogo;
        @BindView(R.id.tv_func_desc)
        TextView tvFuncDesc;

        public FunItemViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
