/*
 * Binds one LiveingModel to a room card with cover, artist names, view count, corner badge and a
 * live-state marker, and opens the live room on tap. onBind fills the views, stores the model in
 * item and only then attaches the click listener, to the click overlay when the layout has one and
 * to the whole card otherwise. recycled cancels the image load and clears item; onClick needs a
 * logged-in user, and otherwise shows a toast, opens login and posts a NEED_LOGIN event.
 */
package com.ralladex.vrmu.liveSinger.holder;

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
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import org.greenrobot.eventbus.EventBus;

public class LiveingSingerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView ivMusicAlbumCover;
    TextView tvMusicAlbumAuthor;
    TextView tvListenCount;
    ImageView ivLiving;
    ImageView ivCorner;
    TextView tv_living;
    View vBackgroundImage;

    @Nullable
    View vBottomGradient;
    View vClickImage;
    View vRightDivider;

    protected int marginLeftRight;
    protected boolean isSpacing;
    private int px1;
    private Context context;

    protected LiveingModel item;

    View view;

    @Nullable
    public View getvBottomGradient() {
        return vBottomGradient;
    }

    public void setvBottomGradient(@Nullable View vBottomGradient) {
        this.vBottomGradient = vBottomGradient;
    }

    public LiveingSingerItemViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    public void initView(View itemView) {
        view = itemView;
        ivMusicAlbumCover = (ImageView) view.findViewById(R.id.iv_music_album_cover);
        vBottomGradient = view.findViewById(R.id.v_bottom_gradient);
        tvMusicAlbumAuthor = (TextView) view.findViewById(R.id.tv_music_album_author);
        tvListenCount = (TextView) view.findViewById(R.id.tv_listen_count);
        vClickImage = view.findViewById(R.id.v_click_image);
        vBackgroundImage = view.findViewById(R.id.v_background_image);
        ivCorner = (ImageView) view.findViewById(R.id.iv_corner);
        ivLiving = (ImageView) view.findViewById(R.id.iv_living);
        vRightDivider = view.findViewById(R.id.v_right_divider);
        tv_living = (TextView) view.findViewById(R.id.tv_liveing);
        // The application context serves drawables, the toast and the room Intent, which is why
        // onClick adds a new-task flag.
        context = itemView.getContext().getApplicationContext();
    }

    public void onBind(LiveingModel model, int position) {
        if (model == null) {
            return;
        }

        ImageLoader.getInstance().loadImage(model.getCover(),
                ivMusicAlbumCover, R.drawable.common_default_image_loading);
        tvMusicAlbumAuthor.setText(model.getArtists());
        // The raw view count goes through Utils.changeViews before it is displayed.
        tvListenCount.setText(Utils.changeViews(model.getViews()));

        Corner.setTag(ivCorner, model.getSubscript());
        // Any non-zero value counts as live, so 1 and 2 both take this branch. Live cards show the
        // title, live badge, view count and gradient and hide the background image; the else
        // branch does the reverse and switches to the ended badge.
        if(model.getIsLiving() != 0) {
            tv_living.setText(model.getTitle());
            ivLiving.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.subscript_living));
            tvListenCount.setVisibility(View.VISIBLE);
            vBottomGradient.setVisibility(View.VISIBLE);
            vBackgroundImage.setVisibility(View.GONE);
            tv_living.setVisibility(View.VISIBLE);
        } else {
            ivLiving.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.subscript_living_end));
            tvListenCount.setVisibility(View.GONE);
            vBottomGradient.setVisibility(View.GONE);
            vBackgroundImage.setVisibility(View.VISIBLE);
            tv_living.setVisibility(View.GONE);
        }

        // Stored before the listener is attached, so a tap handled after this bind reads this
        // model.
        setItem(model);

        // setOnClickListener replaces any earlier listener on the same view, so binding the same
        // card many times still leaves only one.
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
     * 停止该holder相关操作
     */
    public void recycled() {
        // Clearing through Glide stops a pending load from filling this ImageView after it is
        // reused.
        if (ivMusicAlbumCover != null)
            Glide.with(itemView).clear(ivMusicAlbumCover);

        // A null item makes onClick return until the next bind.
        item = null;
    }

    @Override
    public void onClick(View v) {
        if (item == null || item.getId() == null) {
            return;
        }

        if (LoginStatus.getInstance(context).isLogin()) {
            // Starting an Activity from the application context requires FLAG_ACTIVITY_NEW_TASK;
            // without it Android refuses the launch.
            Intent intent = new Intent(context, LiveRoomActivity.class);
            // The room id travels as a Long extra under the key roomId.
            intent.putExtra("roomId", Long.valueOf(item.getId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "主人！登录了才能查看精彩信息哦", Toast.LENGTH_SHORT).show();
            AccountLoginActivity.startActivity(context);
            // Lets RefreshLoginView subscribers know that login is needed.
            EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
        }
    }
}
