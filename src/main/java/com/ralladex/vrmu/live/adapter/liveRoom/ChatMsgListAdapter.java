/*
 * Binds a ListView of live-room chat messages; each row shows an optional level badge or VIP icon
 * and one styled line of text. getCount trims the list as a side effect, then getView reuses row
 * views through a ViewHolder tag and hands each message to setMsgConent, which maps its type to a
 * ChatItemStyle. setMsgText applies that style: it sets badge visibility, builds name, content and
 * praise segments separated by spaces, and colors each segment with spans. The message list is
 * held by reference, so removals made here also change the caller's list.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

public class ChatMsgListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Loaded once from the app's assets and shared by every level badge, so rows do not reload the
     * font file.
     */
    private Typeface mTypeface;
    private LayoutInflater inflater;
    // 消息容器
    private List<LiveImChatCustom> listMessage = null;
    // 空格
    private final static String space = " ";
    
    /**
     * The list reference is kept, not copied, so later changes the caller makes to it show up on
     * the next getCount.
     */
    public ChatMsgListAdapter(Context context, List<LiveImChatCustom> listMessage) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.listMessage = listMessage;
        mTypeface = Typeface.createFromAsset(context.getAssets(), "Roboto-BoldCondensedItalic.ttf");
    }
    
    @Override
    public int getCount() {
        // Runs on every count query and can remove the newest message, so the size returned is
        // taken after that removal.
        setMsgView();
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
        LiveImChatCustom imChatCustom = listMessage.get(position);

        if(convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the badge background and font are set once here because
            // every row shares them.
            view = inflater.inflate(R.layout.live_item_room_common_im_chat_list, null);
            holder.tvCommonChatLevel = (TextView) view.findViewById(R.id.tv_common_chat_level);
            holder.tvCommonChatContent = (TextView) view.findViewById(R.id.tv_common_chat_content);
            holder.ivCommonChatVip = (ImageView) view.findViewById(R.id.iv_common_chat_vip);
            holder.tvCommonChatLevel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_item_room_chat_level));
            holder.tvCommonChatLevel.setTypeface(mTypeface);
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled row carries its holder in the tag, so the child lookups are not repeated.
            holder = (ViewHolder) view.getTag();
        }
        setMsgConent(holder, imChatCustom);

        return view;
    }

    private void setMsgView(){
        // An empty list has nothing to check.
        if(listMessage.size() < 1){
            return;
        }
        // Only the newest entry is examined, so one call removes at most one message; a null entry
        // is left in place.
        LiveImChatCustom imChatCustom = listMessage.get(listMessage.size() - 1);
        if(null == imChatCustom) return;

        // 只保留列表中可显示的消息类型
        switch (imChatCustom.getType()){
            // Types 100, 102, 1000 and 9999 stay; any other type, for example 200, is removed from
            // the caller's list.
            case 100:
            case 102:
            case 1000:
            case 9999:
                break;
            default:
                listMessage.remove(listMessage.size() - 1);
        }
    }
    
    private void setMsgConent(ViewHolder holder, LiveImChatCustom item) {
        // A null message leaves the row showing whatever it was last bound to.
        if (null == item) return;
        // 1 表示未指定颜色
        int color = 1;
        // The color is hex without the hash, e.g. "FFFFFF" becomes "#FFFFFF", opaque white;
        // Color.parseColor throws IllegalArgumentException on a malformed value.
        if(!TextUtils.isEmpty(item.getColor())){
            // FFFFFF
            color = Color.parseColor("#" + item.getColor());
        }

        // Each case picks a style, in which level style 1 shows the VIP icon, 2 the level badge
        // and 0 neither; types not listed leave the row untouched.
        switch (item.getType()) {
            case 100:   // 普通消息
                // A message with no sender is cleared by setMsgText, like any other named style.
                if (color == 1) color = ContextCompat.getColor(mContext, R.color.white);
                // The level style follows the sender: a VIP sender gets the VIP icon, others the
                // level badge; content uses the message color or white.
                setMsgText(holder, item, new ChatItemStyle.Builder().build()
                        .setLevelStyle(item.getSender() != null && item.getSender().getVipType() != 0 ? 1 : 2)
                        .setShowName(true)
                        .setNameColor(ContextCompat.getColor(mContext, R.color.color_FF7C7A))
                        .setShowContent(true)
                        .setContentColor(color)
                        .setShowPraise(false));
                break;
            case 102: // 点赞消息
                // Praise messages ignore the message color, draw the content in the name color and
                // append a heart image.
                setMsgText(holder, item, new ChatItemStyle.Builder().build()
                        .setLevelStyle(item.getSender() != null && item.getSender().getVipType() != 0 ? 1 : 2)
                        .setShowName(true)
                        .setNameColor(ContextCompat.getColor(mContext, R.color.color_FF7C7A))
                        .setShowContent(true)
                        .setContentColor(ContextCompat.getColor(mContext, R.color.color_FF7C7A))
                        .setShowPraise(true));
                break;
            case 1000:    // 系统消息
                // System messages show neither badge nor sender name and always use color_7EFF00
                // for content, ignoring the message's own color.
                setMsgText(holder, item, new ChatItemStyle.Builder().build()
                        .setLevelStyle(0)
                        .setShowName(false)
                        .setShowContent(true)
                        .setContentColor(ContextCompat.getColor(mContext, R.color.color_7EFF00))
                        .setShowPraise(false));
                break;
            case 9999:   // 通用通知消息
                // Unlike type 1000, a notice keeps its own color when one is given.
                if (color == 1) color = ContextCompat.getColor(mContext, R.color.color_7EFF00);
                setMsgText(holder, item, new ChatItemStyle.Builder().build()
                        .setLevelStyle(0)
                        .setShowName(false)
                        .setShowContent(true)
                        .setContentColor(color)
                        .setShowPraise(false));
                break;
            case 200:    // 等级样式
                // Forces the level badge whatever the sender's VIP status.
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
                // Forces the VIP style; a sender whose vip type is 0 then shows neither icon nor
                // badge.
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
            // All three views are reset, because a recycled row may still show a previous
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
            // A zero vip type hides the icon, so a recycled row does not keep an earlier VIP
            // badge.
            if(item.getSender().getVipType() != 0){
                pHolder.ivCommonChatVip.setVisibility(View.VISIBLE);
                // The drawable id comes from Utils.getVipIconByRid for the sender's vip type and
                // is set as the background.
                pHolder.ivCommonChatVip.setBackground(ContextCompat.getDrawable(mContext, Utils.getVipIconByRid(item.getSender().getVipType())));
            }else {
                pHolder.ivCommonChatVip.setVisibility(View.GONE);
            }
        } else if (pStyle.getLevelStyle() == 2) { // 等级样式
            pHolder.tvCommonChatLevel.setVisibility(View.VISIBLE);
            pHolder.ivCommonChatVip.setVisibility(View.GONE);
            // The sender is non-null here: every style in this adapter that uses level style 1 or
            // 2 also shows the name, and a missing sender returned early.
            String level = item.getSender().getLevel();
            // A missing or empty level is shown as level 1.
            if(level == null || level.isEmpty()) level = "1";
            // The level is passed as the format argument of tv_common_chat_level.
            pHolder.tvCommonChatLevel.setText(mContext.getString(R.string.tv_common_chat_level, level));
        }

        // 重新设置内容
        StringBuilder sb = new StringBuilder();
        if (pStyle.isShowName()) {
            // Each segment is followed by one space; the praise segment is a lone space that the
            // heart image later covers.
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
        // Worked example: nickname "Bob", text "hi" and praise on give "Bob hi  ", 8 chars; the
        // name spans 0 to 3, begin becomes 4, the content spans 4 to 6, begin becomes 7, and the
        // heart covers 7 to 8. Each +1 skips a separator space.
        int begin = 0;
        if (pStyle.isShowName()) {
            int end = item.getSender().getNickName().length();
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the segment take its color.
            ssb.setSpan(new ForegroundColorSpan(pStyle.getNameColor()), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            begin = end + 1;
        }
        if (pStyle.isShowContent()) {
            int end = begin + item.getText().length();
            ssb.setSpan(new ForegroundColorSpan(pStyle.getContentColor()), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            begin = end + 1;
        }
        if (pStyle.isShowPraise()) {
            // The image span replaces one character, the trailing space added for praise.
            int end = begin + 1;
            int praiseCount = item.getPraise();
            if (praiseCount < 0 || praiseCount >= 2131231163) item.setPraise(0);
            // The drawable is always heart1 here; the praise count does not pick the image.
            int resource = R.drawable.live_room_heart1;
            Drawable drawable = ContextCompat.getDrawable(mContext, resource);
            // An image span draws within the drawable's bounds, which start empty, so the
            // intrinsic size is applied.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ssb.setSpan(new CenterAlignImageSpan(drawable), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        pHolder.tvCommonChatContent.setText(ssb);
    }

    /**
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
     * Holds the three child views found at inflation and is stored as the row's tag.
     */
    private static class ViewHolder {
        public TextView tvCommonChatLevel;
        public TextView tvCommonChatContent;
        public ImageView ivCommonChatVip;
    }
}
