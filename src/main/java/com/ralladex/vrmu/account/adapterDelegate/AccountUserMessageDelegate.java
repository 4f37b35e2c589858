/*
 * Renders AccountMessage items in a delegate-based RecyclerView list. onCreateViewHolder inflates
 * the message row and binds its views, onBindViewHolder fills in the title, content and date and
 * picks colors by read state, and isForViewType lets the adapter route only AccountMessage items
 * here. A tap reports the row position to the listener given at construction and then opens
 * StartBroadcastActivity with the stored context.
 */
package com.ralladex.vrmu.account.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.ralladex.vrmu.account.component.act.StartBroadcastActivity;
import com.ralladex.vrmu.account.model.AccountMessage;
import com.ralladex.vrmu.common.util.DateUtils;

import java.util.List;

public class AccountUserMessageDelegate extends ItemViewDelegate<AccountMessage,AccountUserMessageDelegate.UserMessageVH> {
    private Context context;
    /**
     * May be null; then a tap does nothing at all and does not open the screen either.
     */
    private OnItemClickListener listener;

    public AccountUserMessageDelegate(Context context,OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public UserMessageVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.account_item_user_message, parent, false);
        return new UserMessageVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, AccountMessage item, RecyclerView.Adapter adapter, UserMessageVH holder, int position) {

        holder.tvMessageTitle.setText(item.getTitle());
        holder.tvMessageContent.setText(item.getContent());
        // Only the day is shown, with createTime formatted as year-month-day.
        holder.tvMessageTime.setText(DateUtils.longToString(item.getCreateTime(), "yyyy-MM-dd"));
        //已读和未读的样式
        holder.tvMessageTitle.setTextColor(ContextCompat.getColor(context,item.isRead() ? R.color.color_A1A1A1 : R.color.color_454545));
        // Read messages get the lighter pair of colors and unread ones the darker pair, so the
        // title, content and time change together.
        holder.tvMessageContent.setTextColor(ContextCompat.getColor(context, item.isRead()? R.color.color_DCDCDC : R.color.color_999999));
        holder.tvMessageTime.setTextColor(ContextCompat.getColor(context, item.isRead()? R.color.color_DCDCDC : R.color.color_999999));
        // Every message shows the same icon whatever its content.
        holder.ivIcon.setImageResource(R.drawable.icon_anchor_open_live_notify);

        // The position used on click is the one passed in when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
                StartBroadcastActivity.startActivity(context);
            }
        });
    }
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof AccountMessage;
    }
    static class UserMessageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public UserMessageVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the adapter position of the tapped message row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
