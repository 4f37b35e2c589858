/*
 * Shows a short-lived list of room entry messages; each row has a level badge or VIP icon and a
 * colored line of text. Every notifyDataSetChanged refreshes the list and restarts a 3-second
 * countdown, and when that countdown ends the message list is cleared and the views are refreshed
 * once more. getView reuses rows through a ViewHolder tag and passes each message to setMsgConent,
 * which styles only types 200 and 201 before setMsgText builds the spans.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.live.entities.ChatItemStyle;
import com.ralladex.vrmu.live.model.LiveImChatCustom;
import com.ralladex.vrmu.live.widget.CenterAlignImageSpan;

import java.util.List;

public class LiveEnterMsgAdapter extends BaseAdapter {
    private Context mContext;
    private Typeface mTypeface;
    private LayoutInflater inflater;
    // 消息容器
    private List<LiveImChatCustom> listMessage = null;
    // 空格
    private final static String space = " ";
    //最大显示时间
    private final static int MAX_SHOWING_TIME = 3000;
    //计时器
    private CountDownTimer mCountDownTimer;

    public LiveEnterMsgAdapter(Context context, List<LiveImChatCustom> listMessage) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.listMessage = listMessage;
        mTypeface = Typeface.createFromAsset(context.getAssets(), "Roboto-BoldCondensedItalic.ttf");
        // Ticks every 1500 ms, but onTick does nothing and only onFinish matters. The timer is
        // created idle and first runs when notifyDataSetChanged is called, so messages present
        // before that stay shown.
        mCountDownTimer = new CountDownTimer(MAX_SHOWING_TIME, MAX_SHOWING_TIME / 2) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // This clears the caller's list, since the reference is shared. The base notify
                // is called directly, so the timer is not re-armed here.
                listMessage.clear();
                LiveEnterMsgAdapter.super.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        // Counting has no side effect; messages leave only when the timer clears the list.
        return listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;

        if (convertView == null) {
            holder = new ViewHolder();
            // Uses the entry-row layout; the badge background and font are set once for each
            // inflated row.
            view = inflater.inflate(R.layout.live_item_room_common_im, null);
            holder.tvCommonChatLevel = (TextView) view.findViewById(R.id.tv_common_chat_level);
            holder.tvCommonChatContent = (TextView) view.findViewById(R.id.tv_common_chat_content);
            holder.ivCommonChatVip = (ImageView) view.findViewById(R.id.iv_common_chat_vip);
            holder.tvCommonChatLevel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_item_room_chat_level));
            holder.tvCommonChatLevel.setTypeface(mTypeface);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The item is read after the holder is resolved, so a recycled row is rebound to this
        // position.
        LiveImChatCustom chatCustom = listMessage.get(position);
        setMsgConent(holder, chatCustom);

        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // The base notify runs first, then the countdown restarts; e.g. notifies at 0 ms and 2000
        // ms clear the list at 5000 ms, since cancel discards the first run.
        super.notifyDataSetChanged();
        mCountDownTimer.cancel();
        mCountDownTimer.start();
    }

    private void setMsgConent(ViewHolder holder, LiveImChatCustom item) {
        // A null message, or any type other than 200 or 201, leaves the row as it was last bound.
        if (null == item) return;
        // 1 表示未指定颜色
        int color = 1;
        // Hex color without the hash, e.g. "FFFFFF" is parsed as "#FFFFFF"; a malformed value
        // throws IllegalArgumentException, and 1 stays as the unset marker.
        if(!TextUtils.isEmpty(item.getColor())){
            // FFFFFF
            color = Color.parseColor("#" + item.getColor());
        }

        switch (item.getType()) {
            case 200:    // 等级样式
                // Level badge style, with the message color, or else color_FF7C7A, for the
                // content.
                if (color == 1) color = ContextCompat.getColor(mContext, R.color.color_FF7C7A);
                setMsgText(holder, item, new ChatItemStyle.Builder().build()
                        .setLevelStyle(2)
                        .setShowName(true)
                        .setNameColor(ContextCompat.getColor(mContext, R.color.color_FF7C7A))
                        .setShowContent(true)
                        .setContentColor(color)
                        .setShowPraise(false));
                break;
            case 201:    // VIP样式
                // VIP style; a vip type of 0 shows neither icon nor badge.
                if (color == 1) color = ContextCompat.getColor(mContext, R.color.color_FF7C7A);
                setMsgText(holder, item, new ChatItemStyle.Builder().build()
                        .setLevelStyle(1)
                        .setShowName(true)
                        .setNameColor(ContextCompat.getColor(mContext, R.color.color_FF7C7A))
                        .setShowContent(true)
                        .setContentColor(color)
                        .setShowPraise(false));
                break;
        }
    }
    /**
     * 消息类型设置
     * @param pHolder
     * @param item
     * @param pStyle
     */
    private void setMsgText(ViewHolder pHolder, LiveImChatCustom item, ChatItemStyle pStyle) {

        // These checks clear the row and return: the item is null, its text is empty, or
        // a named style has no sender.
        if (null == item || TextUtils.isEmpty(item.getText()) || (pStyle.isShowName() && item.getSender() == null)) {
            // Resetting the text and both badges keeps a recycled row from showing an older
            // message's badge.
            pHolder.tvCommonChatContent.setText("");
            pHolder.tvCommonChatLevel.setVisibility(View.GONE);
            pHolder.ivCommonChatVip.setVisibility(View.GONE);
            return;
        }
         // 判断style，去设置，等级与vip角标
        // 设置等级
        if (pStyle.getLevelStyle() == 0) { // 系统消息
            pHolder.tvCommonChatLevel.setVisibility(View.GONE);
            pHolder.ivCommonChatVip.setVisibility(View.GONE);
        } else if (pStyle.getLevelStyle() == 1) { // VIP样式
            pHolder.tvCommonChatLevel.setVisibility(View.GONE);
            // The sender is non-null: both styles here show the name, and a missing sender
            // returned early.
            if(item.getSender().getVipType() != 0){
                pHolder.ivCommonChatVip.setVisibility(View.VISIBLE);
                pHolder.ivCommonChatVip.setBackground(ContextCompat.getDrawable(mContext, Utils.getVipIconByRid(item.getSender().getVipType())));
            }else {
                pHolder.ivCommonChatVip.setVisibility(View.GONE);
            }
        } else if (pStyle.getLevelStyle() == 2) { // 等级样式
            pHolder.tvCommonChatLevel.setVisibility(View.VISIBLE);
            pHolder.ivCommonChatVip.setVisibility(View.GONE);
            String level = item.getSender().getLevel();
            // A null or empty level falls back to "1" for the badge text.
            if(TextUtils.isEmpty(level)) level = "1";
            pHolder.tvCommonChatLevel.setText(mContext.getString(R.string.tv_common_chat_level, level));
        }

        // 重新设置内容
        StringBuilder sb = new StringBuilder();
        if (pStyle.isShowName()) {
            // Segments are name, content and an optional praise placeholder, each followed by one
            // space.
            sb.append(item.getSender().getNickName());
            sb.append(space);
        }
        if (pStyle.isShowContent()) {
            sb.append(item.getText());
            sb.append(space);
        }
        if (pStyle.isShowPraise()) {
            sb.append(space);
        }

        // 字体设置
        SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
        // Span offsets follow the segments: for nickname "Ann" and text "hello", the name spans 0
        // to 3 and the content 4 to 9; each +1 skips a separator space.
        int begin = 0;
        if (pStyle.isShowName()) {
            int end = item.getSender().getNickName().length();
            ssb.setSpan(new ForegroundColorSpan(pStyle.getNameColor()), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            begin = end + 1;
        }
        if (pStyle.isShowContent()) {
            int end = begin + item.getText().length();
            ssb.setSpan(new ForegroundColorSpan(pStyle.getContentColor()), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            begin = end + 1;
        }
        if (pStyle.isShowPraise()) {
            int end = begin + 1;
            // Praise picks one of four heart drawables by index 0 to 3.
            int[] heart = new int[]{R.drawable.live_room_heart0, R.drawable.live_room_heart1, R.drawable.live_room_heart2, R.drawable.live_room_heart3};
            int praiseCount = item.getPraise();
            // An out-of-range count is written back to the message as 0; e.g. praise 5 or -1
            // becomes 0, and heart0 is drawn.
            if (praiseCount < 0 || praiseCount >= heart.length) item.setPraise(0);
            int resource = heart[item.getPraise()];
            Drawable drawable = ContextCompat.getDrawable(mContext, resource);
            // Bounds are set to the intrinsic size because an image span draws within them and
            // they start empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ssb.setSpan(new CenterAlignImageSpan(drawable), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        pHolder.tvCommonChatContent.setText(ssb);
    }

    /**
     *  TODO
     *  候补，区别对vip是否设置等级角标
     * @param pViewHolder
     * @param item
     */
    private void setLevelStyle(ViewHolder pViewHolder, LiveImChatCustom item) {
        if (item.getSender().getLevel() != null) {
            if ("5".equals(item.getSender().getLevel())) {
            } else if ("10".equals(item.getSender().getLevel())) {
            } else if ("15".equals(item.getSender().getLevel())) {
            }
        }
    }
    
    /**
     * Caches the three child views and is stored in the row's tag at inflation.
     */
    private static class ViewHolder {
        public TextView tvCommonChatLevel;
        public TextView tvCommonChatContent;
        public ImageView ivCommonChatVip;
    }
}
