/*
 * RecyclerView holder that shows a LiveingModel as a card with its cover, artists, listener count,
 * corner tag and a badge for live or ended. onBind fills the views, toggles them by live state and
 * stores the model so onClick can read its id later. recycled cancels the image load and drops the
 * model. A click opens the live room when the user is logged in; otherwise it shows a toast, opens
 * the login screen and posts a login-refresh event.
 */
package com.ralladex.vrmu.allSinger.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.entities.Corner;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 现场收听的第一种Holder
 */
public class AllMassLiveSingerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView ivMusicAlbumCover;
    View vBottomGradient; //底部渐变
    TextView tvMusicAlbumAuthor;
    TextView tvListenCount;
    View vClickImage;
    View vBackgroundImage;
    protected LiveingModel item;
    protected boolean isSpacing;
    protected int marginLeftRight;
    private Context context;
    View view;
    ImageView ivCorner;
    ImageView ivLiving;
    private int px1;
    View vRightDivider;


    public AllMassLiveSingerItemViewHolder(View v) {
        super(v);
        initView(v);
    }

    public void initView(View v) {
        view = v;
        ivMusicAlbumCover = (ImageView) view.findViewById(R.id.iv_music_album_cover);
        vBottomGradient = view.findViewById(R.id.v_bottom_gradient);
        tvMusicAlbumAuthor = (TextView) view.findViewById(R.id.tv_music_album_author);
        tvListenCount = (TextView) view.findViewById(R.id.tv_listen_count);
        vClickImage = view.findViewById(R.id.v_click_image);
        vBackgroundImage = view.findViewById(R.id.v_background_image);
        ivCorner = (ImageView) view.findViewById(R.id.iv_corner);
        ivLiving = (ImageView) view.findViewById(R.id.iv_living);
        vRightDivider = view.findViewById(R.id.v_right_divider);
        // Only the application context is kept, so the holder does not hold the hosting activity;
        // starting an activity from this context is why the intent in onClick needs
        // FLAG_ACTIVITY_NEW_TASK.
        context = v.getContext().getApplicationContext();

    }

    @Nullable
    public View getvBottomGradient() {
        return vBottomGradient;
    }

    public void setvBottomGradient(@Nullable View vBottomGradient) {
        this.vBottomGradient = vBottomGradient;
    }

    public void onBind(final LiveingModel LiveingModel, int position) {

        // A null model returns before any view is touched, so the card keeps whatever it showed
        // for its previous binding.
        if (LiveingModel == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(LiveingModel.getCover(), ivMusicAlbumCover, R.drawable.common_default_image_loading);
        tvMusicAlbumAuthor.setText(LiveingModel.getArtists());
        // The count gets the 人 suffix, e.g. 120 users shows as "120人".
        tvListenCount.setText(LiveingModel.getUsers() + "人");
        Corner.setTag(ivCorner, LiveingModel.getSubscript());
        //正在直播
        if (LiveingModel.getIsLiving() != 0) {
            ivLiving.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.subscript_living));
            tvListenCount.setVisibility(View.VISIBLE);
            vBottomGradient.setVisibility(View.VISIBLE);
            vBackgroundImage.setVisibility(View.GONE);
        }
        //直播已结束
        else {
            ivLiving.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.subscript_living_end));
            tvListenCount.setVisibility(View.GONE);
            vBottomGradient.setVisibility(View.GONE);
            vBackgroundImage.setVisibility(View.VISIBLE);
        }


        // The model is stored after the views are filled; onClick reads only this field.
        setItem(LiveingModel);

        // The listener goes on the dedicated click view when the layout has one, otherwise on the
        // whole item view.
        if (vClickImage != null) {
            vClickImage.setOnClickListener(this);
        } else {
            itemView.setOnClickListener(this);
        }
    }

    public void setItem(LiveingModel item) {
        this.item = item;
    }

    /**
     * Clears the pending or shown Glide image and drops the model, so clicks return early until
     * the next onBind.
     */
    public void recycled() {
        if (ivMusicAlbumCover != null) {
            Glide.with(itemView).clear(ivMusicAlbumCover);
        }
        item = null;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored before the first bind, after recycled, or when the model has no id.
        if (item == null || item.getId() == null) {
            return;
        }
        if (LoginStatus.getInstance(context).isLogin()) {
            Intent intent = new Intent(context, LiveRoomActivity.class);
            // The id travels to the live room under the "roomId" extra as a long.
            intent.putExtra("roomId", Long.valueOf(item.getId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // When not logged in, three things happen: a toast is shown, the login screen opens,
            // and NEED_LOGIN is broadcast on the default EventBus so subscribers can update their
            // login views.
            Toast.makeText(context, "主人！登录了才能查看精彩信息哦", Toast.LENGTH_SHORT).show();
            AccountLoginActivity.startActivity(context);
            EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
        }
    }

}
