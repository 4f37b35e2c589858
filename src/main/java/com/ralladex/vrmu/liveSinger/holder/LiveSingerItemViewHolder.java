/*
 * Binds one LiveSingerVideo to a card showing its cover and a name, and opens that video's detail
 * screen on tap. onBind fills the views and stores the model in item, which onClick reads;
 * recycled cancels the pending image load and clears item so a reused card ignores taps until
 * bound again. Only logged-in users get through; others see a toast, are sent to the login screen
 * and a NEED_LOGIN event is posted.
 */
package com.ralladex.vrmu.liveSinger.holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerVideoDetailActivity;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;

import org.greenrobot.eventbus.EventBus;

public class LiveSingerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView ivMusicAlbumCover;
    TextView tvMusicAlbumAuthor;
    TextView tvListenCount;
    ImageView AllSingerHotType;
    ImageView ivCorner;
    @Nullable
    View vBottomGradient;
    View vClickImage;
    View vRightDivider;

    protected int marginLeftRight;
    protected boolean isSpacing;
    private int px1;
    private Context context;

    protected LiveSingerVideo item;

    View view;

    @Nullable
    public View getvBottomGradient() {
        return vBottomGradient;
    }

    public void setvBottomGradient(@Nullable View vBottomGradient) {
        this.vBottomGradient = vBottomGradient;
    }

    public LiveSingerItemViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
        itemView.setOnClickListener(this);
    }

    public void initView(View itemView) {
        view = itemView;
        ivMusicAlbumCover = (ImageView) view.findViewById(R.id.iv_music_album_cover);
        vBottomGradient = view.findViewById(R.id.v_bottom_gradient);
        tvMusicAlbumAuthor = (TextView) view.findViewById(R.id.tv_music_album_author);
        tvListenCount = (TextView) view.findViewById(R.id.tv_listen_count);
        vClickImage = view.findViewById(R.id.v_click_image);
        ivCorner = (ImageView) view.findViewById(R.id.iv_corner);
        vRightDivider = view.findViewById(R.id.v_right_divider);
        // The application context is kept rather than the Activity; onClick uses it for the toast
        // and for starting screens.
        context = itemView.getContext().getApplicationContext();
    }

    public void onBind(LiveSingerVideo model, int position) {
        // Hidden at the start of every bind so a reused card drops any count it showed before;
        // none of the layout branches below makes it visible again.
        tvListenCount.setVisibility(View.GONE);

        if (model == null) {
            return;
        }

        ImageLoader.getInstance().loadImage(model.getCover(),
                ivMusicAlbumCover, R.drawable.common_default_image_loading);
        // A null artist name falls back to the title; any non-null artist name is shown as it is.
        if (model.getArtistName() == null){
            tvMusicAlbumAuthor.setText(model.getTitle());
        }else {
            tvMusicAlbumAuthor.setText(model.getArtistName());
        }
        // Layout 0 shows the bottom gradient over the cover and hides the click overlay; layouts 2
        // and 3 do the reverse and give identical results.
        if (model.getVideoLayout() == 0) {
            tvListenCount.setVisibility(View.GONE);
            vBottomGradient.setVisibility(View.VISIBLE);
            vClickImage.setVisibility(View.GONE);
        } else if (model.getVideoLayout() == 2) {
            tvListenCount.setVisibility(View.GONE);
            vBottomGradient.setVisibility(View.GONE);
            vClickImage.setVisibility(View.VISIBLE);
        } else if (model.getVideoLayout() == 3) {
            tvListenCount.setVisibility(View.GONE);
            vBottomGradient.setVisibility(View.GONE);
            vClickImage.setVisibility(View.VISIBLE);
        }

        // onClick works from this stored model; a null model returns earlier and never reaches
        // this point.
        setItem(model);
    }

    public void setItem(LiveSingerVideo item) {
        this.item = item;
    }

    /**
     * 停止该holder相关操作
     */
    public void recycled() {
        // Cancelling the Glide request keeps a late image from landing on this view after it is
        // reused for another row.
        if (ivMusicAlbumCover != null)
            Glide.with(itemView).clear(ivMusicAlbumCover);

        // With item null, onClick returns at once until onBind stores a new model.
        item = null;
    }

    @Override
    public void onClick(View v) {
        // A missing model or id makes the tap do nothing.
        if (item == null || item.getId() == null) {
            return;
        }
        if (LoginStatus.getInstance(v.getContext()).isLogin()) {
            // The id is converted with Long.valueOf before it is passed as the video to open.
            LiveSingerVideoDetailActivity.startActivity(context, Long.valueOf(item.getId()));
        } else {
            Toast.makeText(context, "客观！查看精彩信息需登录喔...", Toast.LENGTH_SHORT).show();
            AccountLoginActivity.startActivity(context);
            // Lets RefreshLoginView subscribers know that login is needed.
            EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
        }
    }
}
