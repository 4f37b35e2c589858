/*
 * Draws one live-room card in a two-column grid and opens the room when it is tapped.
 * onBindViewHolder hides cards whose isLiving is 0 and otherwise calls onBind. onBind loads the
 * cover, artists and view count, and it switches the living badge, view count, gradient and
 * background overlay by live state. The click goes to the cover view when the layout has one, else
 * to the whole card. It starts LiveRoomActivity for a logged-in user and the login screen
 * otherwise.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caijia.adapterdelegate.ItemViewDelegate;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播首页-卡片
 */

public class LiveSingerHomeItemDelegate extends ItemViewDelegate<LiveingModel, LiveSingerHomeItemDelegate.LiveSingerViewHolder> {

    private Context context;
    private Context mContext;
    protected boolean isSpacing = true;
    /**
     * Protected so subclasses can read it; setMarginLeftRight is what writes it.
     */
    protected float marginLeftRight;
    /**
     * Number of cards per row; getSpanCount divides the grid's span count by it.
     */
    private static final int SPAN_COUNT = 2;

    public LiveSingerHomeItemDelegate(Context context) {
        this.mContext = context;
    }

    /**
     * 留出空白样式
     */
    public LiveSingerHomeItemDelegate useLeaveBlankStyle() {
        // Shorthand for setMarginLeftRight(6); it returns this so calls can be chained.
        return setMarginLeftRight(6);
    }

    public LiveSingerHomeItemDelegate setMarginLeftRight(float marginLeftRight) {
        this.marginLeftRight = marginLeftRight;
        return this;
    }

    @Override
    public LiveSingerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.singer_home_list_itm, parent, false);
        return new LiveSingerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, final LiveingModel item, RecyclerView.Adapter adapter, LiveSingerViewHolder holder, int position) {
        // A card whose isLiving is 0 is only hidden and not bound, so its views keep the previous
        // item's data.
        if (item.getIsLiving() == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // 复用的条目可能之前被隐藏过
            holder.itemView.setVisibility(View.VISIBLE);
            holder.onBind(item, position);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveingModel;
    }


    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Integer division: a grid of 4 spans gives each card 2, so two cards fill a row; a grid
        // of 3 gives each card 1 span and fits three per row.
        return gridLayoutManager.getSpanCount() / SPAN_COUNT;
    }


    /**
     * Static, so it holds no reference to the delegate; it keeps its own application context for
     * starting screens from clicks.
     */
    public static class LiveSingerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        View vRightDivider;
        ImageView ivCorner;
        ImageView ivLiving;
        View vBottomGradient;
        View vClickImage;
        View vBackgroundImage;
        View view;
        ImageView iv_live_hot_type;
        TextView tvListenCount;
        TextView tvMusicAlbumAuthor;
        ImageView ivMusicAlbumCover;
        private LiveingModel item;

        public void setItem(LiveingModel item) {
            this.item = item;
        }

        public LiveSingerViewHolder(View itemView) {
            super(itemView);
            initView(itemView);

        }

        private void initView(View view) {
            this.view = view;
            ivMusicAlbumCover = (ImageView) this.view.findViewById(R.id.iv_music_album_cover);
            vBottomGradient = (View) this.view.findViewById(R.id.v_bottom_gradient);
            tvMusicAlbumAuthor = (TextView) this.view.findViewById(R.id.tv_music_album_author);
            tvListenCount = (TextView) this.view.findViewById(R.id.tv_listen_count);
            vClickImage = (View) this.view.findViewById(R.id.v_click_image);
            vBackgroundImage = (View) this.view.findViewById(R.id.v_background_image);
            ivCorner = (ImageView) this.view.findViewById(R.id.iv_corner);
            ivLiving = (ImageView) this.view.findViewById(R.id.iv_living);
            vRightDivider = (View) this.view.findViewById(R.id.v_right_divider);
            iv_live_hot_type = this.view.findViewById(R.id.iv_live_hot_type);
            // The application context is not an activity, so onClick must add
            // FLAG_ACTIVITY_NEW_TASK when it starts a screen from it.
            context = view.getContext().getApplicationContext();
        }

        public View getvBottomGradient() {
            return vBottomGradient;
        }

        public void setvBottomGradient(View vBottomGradient) {
            this.vBottomGradient = vBottomGradient;
        }

        public void onBind(LiveingModel item, int position) {
            if (item == null) {
                return;
            }
            // Shadows the application-context field with the view's own context for loading
            // drawables.
            Context context = itemView.getContext();
            ImageLoader.getInstance().loadImage(item.getCover(), ivMusicAlbumCover, R.drawable.common_default_image_loading);
            tvMusicAlbumAuthor.setText(item.getArtists());   //主唱
            tvListenCount.setText(Utils.changeViews(item.getViews()));
            Corner.setTag(ivCorner, item.getSubscript());

            // Any non-zero isLiving counts as live: the living badge, view count and gradient show
            // and the background overlay hides; 0 selects the ended badge and the reverse
            // visibilities.
            if (item.getIsLiving() != 0) {
                ivLiving.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.subscript_living));
                tvListenCount.setVisibility(View.VISIBLE);
                vBottomGradient.setVisibility(View.VISIBLE);
                vBackgroundImage.setVisibility(View.GONE);
            } else {
                ivLiving.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.subscript_living_end));
                tvListenCount.setVisibility(View.GONE);
                vBottomGradient.setVisibility(View.GONE);
                vBackgroundImage.setVisibility(View.VISIBLE);
            }
            // Stored before the click listener is attached, so onClick reads this item.
            setItem(item);
            // findViewById returns null when the layout lacks v_click_image, and in that case the
            // whole card becomes the click target.
            if (vClickImage != null) {
                vClickImage.setOnClickListener(this);    // 点击图片跳转直播间
            } else {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // A click before any bind, or on an item without an id, does nothing.
            if (item == null || item.getId() == null) {
                return;
            }
            if (LoginStatus.getInstance(context).isLogin()) {
                Intent intent = new Intent(context, LiveRoomActivity.class);
                // The id is converted with Long.valueOf and sent as roomId, together with the
                // artists string.
                intent.putExtra("roomId", Long.valueOf(item.getId()));
                intent.putExtra("artists", item.getArtists());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "主人！登录了才能查看精彩信息哦", Toast.LENGTH_SHORT).show();
                AccountLoginActivity.startActivity(context);
                EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
            }
        }

    }
}
