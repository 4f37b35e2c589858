/*
 * Plays a special chat barrage. Each call inflates the barrage layout into a new full-size overlay
 * added to live_room_fl, fills in the sender name, the text and a level or VIP badge, and slides
 * the content bar across over 7 s. A second, motionless 7 s animation on the whole view acts as a
 * timer that hides the view and then removes the overlay. The text and badge fields are rewritten
 * on each call and refer to the newest barrage, so setMsgConent must run after they are looked up.
 */
package com.ralladex.vrmu.live.component.anim;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.live.entities.ChatItemStyle;
import com.ralladex.vrmu.live.model.LiveImChatCustom;

public class LiveRoomSpecialBarrageAnim {

    /**
     * Must be an Activity, since createAnimLayout looks up live_room_fl in it.
     */
    private Activity mContext;

    /**
     * Point at the latest barrage's views; setMsgText writes through them.
     */
    private TextView tvLiveBarrageName;
    private TextView tvLiveBarrageContent;
    private TextView tvLiveBarrageLevel;
    private Typeface mTypeface;

    private ImageView ivCommonChatVip;

    private int[] startLocation_profit;
    //动画控件依赖View
    private ViewGroup mAnim_mask_layout;

    /**
     * The typeface is loaded once and used for every barrage's level text.
     */
    public LiveRoomSpecialBarrageAnim(Activity context) {
        this.mContext = context;
        mTypeface = Typeface.createFromAsset(mContext.getAssets(), "Roboto-BoldCondensedItalic.ttf");

        startLocation_profit = new int[]{(int) DeviceUtil.dpToPx(mContext, 200)};

    }

    /**
     * Each call inflates a fresh view inside a fresh overlay, so several barrages can be on screen
     * at once. Each overlay is removed from live_room_fl when its 7 s run ends.
     */
    public void setAnim(LiveImChatCustom liveCustom) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rootView = inflater.inflate(R.layout.live_layout_room_special_barrage, null);

        if (mAnim_mask_layout != null) {
            mAnim_mask_layout = null;
        }
        mAnim_mask_layout = createAnimLayout(mContext);
        mAnim_mask_layout.addView(rootView);
        // This call's overlay; the field is replaced by the next barrage.
        final ViewGroup overlay = mAnim_mask_layout;

        final LinearLayout rlLiveLikeBg = (LinearLayout) rootView.findViewById(R.id.broad_content_ll);
        // Top-gravity FrameLayout params with a 30 dp top margin on broad_content_ll; they take
        // effect only if its parent in the layout is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, (int) DeviceUtil.dpToPx(mContext, 30), 0, 0);
        layoutParams.gravity = Gravity.TOP;
        rlLiveLikeBg.setLayoutParams(layoutParams);
        tvLiveBarrageName = (TextView) rootView.findViewById(R.id.tv_live_barrage_name);
        tvLiveBarrageContent = (TextView) rootView.findViewById(R.id.tv_live_barrage_content);
        ivCommonChatVip = (ImageView) rootView.findViewById(R.id.iv_common_chat_vip);
        tvLiveBarrageLevel = (TextView) rootView.findViewById(R.id.tv_common_chat_level);
        // getSender() is used without a null check here, so a barrage needs a sender; setMsgConent
        // only checks for one later.
        tvLiveBarrageName.setText(liveCustom.getSender().getNickName());
        tvLiveBarrageContent.setText(liveCustom.getText());
        tvLiveBarrageLevel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_item_room_chat_level));
        tvLiveBarrageLevel.setTypeface(mTypeface);

        // Must follow the findViewById calls above, since setMsgText writes through the fields
        // they set.
        setMsgConent(liveCustom);

        // X runs from twice to minus twice the bar's own width, and Y is unchanged. A 300 px bar
        // moves from +600 to -600 px, 1 200 px in 7 000 ms, about 171 px/s at a constant speed.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 2, Animation.RELATIVE_TO_SELF,
                -2, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(0);// 动画的反复次数
        anim.setFillAfter(false);// 设置为true，动画转化结束后被应用
        anim.setDuration(1000 * 7);// 设置动画持续时间
        rlLiveLikeBg.startAnimation(anim);

        // Set after startAnimation. A view animation begins on the next draw, so onAnimationStart
        // still fires.
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                rlLiveLikeBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the bar after its pass; fill-after is off, so otherwise it would snap back
                // to its layout place.
                rlLiveLikeBg.setVisibility(View.GONE);
            }
        });

        //弹幕结束后隐藏view
        final View mAnimView = addViewToAnimLayout(mAnim_mask_layout, rootView);
        // A zero-distance translate in a 7 000 ms set: nothing moves, and the set only times the
        // barrage's end to match the slide.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(animation);
        animationSet.setDuration(7000);
        mAnimView.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //消失动画
                AlphaAnimation alha = new AlphaAnimation(1.0f, 0.0f);
                alha.setDuration(300);
                rootView.setVisibility(View.GONE);
                rootView.setAnimation(alha);
                // The overlay leaves live_room_fl. Posted, since this runs within the draw pass,
                // where no view may be removed.
                overlay.post(() -> ((ViewGroup) overlay.getParent()).removeView(overlay));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * 设置 消息内容
     */
    private void setMsgConent(LiveImChatCustom liveCustom) {
        if (liveCustom == null) {
            return;
        }
        // 1 marks that no color was given. A non-empty color is parsed with a leading #, e.g.
        // "FFFFFF" becomes #FFFFFF, and Color.parseColor throws on a malformed value.
        int colorContent = 1;
        if (!TextUtils.isEmpty(liveCustom.getColor())) {
            colorContent = Color.parseColor("#" + liveCustom.getColor());
        }

        // Only type 101 is styled; any other type keeps the name and text set in setAnim, with
        // layout colours and badges.
        switch (liveCustom.getType()) {
            //用户发送消息
            case 101:
                if (liveCustom.getSender() == null) {
                    return;
                }
                int defaultColor = ContextCompat.getColor(mContext, R.color.white);
                // VIP senders get level style 1 (VIP icon); others get style 2 (level text).
                colorContent = colorContent == 1 ? defaultColor : colorContent;
                setMsgText(liveCustom, new ChatItemStyle.Builder().build()
                        .setLevelStyle(liveCustom.getSender().getVipType() != 0 ? 1 : 2)
                        .setShowName(true)
                        .setNameColor(ContextCompat.getColor(mContext, R.color.color_FF7C7A))
                        .setShowContent(true)
                        .setContentColor(colorContent)
                        .setShowPraise(false));
                break;
            default:

        }
    }

    /**
     * 根据消息的类型设定UI
     */
    private void setMsgText(LiveImChatCustom messageCustom, ChatItemStyle chatItemStyle) {
        // Empty text, or a missing sender when the name is shown, leaves the views as setAnim set
        // them.
        if (messageCustom == null || TextUtils.isEmpty(messageCustom.getText())) {
            return;
        }

        if (chatItemStyle.isShowName() && messageCustom.getSender() == null) {
            return;
        }

        // Style 0 hides both badges. Style 1 shows only the VIP icon, from Utils.getVipIconByRid,
        // when vipType is non-zero. Style 2 shows only the level text, through the
        // tv_common_chat_level format.
        if (chatItemStyle.getLevelStyle() == 0) {
            tvLiveBarrageLevel.setVisibility(View.GONE);
            ivCommonChatVip.setVisibility(View.GONE);
        } else if (chatItemStyle.getLevelStyle() == 1) {
            tvLiveBarrageLevel.setVisibility(View.GONE);
            if (messageCustom.getSender().getVipType() != 0) {
                ivCommonChatVip.setVisibility(View.VISIBLE);
                ivCommonChatVip.setBackground(ContextCompat.getDrawable(mContext, Utils.getVipIconByRid(messageCustom.getSender().getVipType())));
            } else {
                ivCommonChatVip.setVisibility(View.GONE);
            }
        } else if (chatItemStyle.getLevelStyle() == 2) {
            tvLiveBarrageLevel.setVisibility(View.VISIBLE);
            ivCommonChatVip.setVisibility(View.GONE);
            // A missing or empty level shows as "1".
            String level = messageCustom.getSender().getLevel();
            if (level == null || level.isEmpty()) {
                level = "1";
            }
            tvLiveBarrageLevel.setText(mContext.getString(R.string.tv_common_chat_level, level));
        }
    }

    /**
     * 创建动画布局
     */
    private ViewGroup createAnimLayout(Activity context) {
        // Every call adds another full-size transparent LinearLayout to live_room_fl, all with id
        // Integer.MAX_VALUE; each barrage removes only its own.
        ViewGroup rootView = (ViewGroup) context.findViewById(R.id.live_room_fl);
        LinearLayout animLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * 将View添加到动画布局中
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view) {
        // vg is not used; only view's layout params change.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        return view;
    }
}
