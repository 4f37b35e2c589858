/*
 * Shows one followed singer per row: the avatar through Glide, the artist name, and a live-type
 * icon that is visible only when taRecordId is non-empty. The delegate claims every
 * LiveFollowPageModel item. onCreateViewHolder inflates the row, and onBindViewHolder fills it and
 * then makes the whole row the click target. MyViewHolder is an inner class, so its click handler
 * reads the delegate's listener and reports the model stored by the latest bind.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.model.LiveFollowPageModel;

import java.util.List;

/**
 * 歌手直播--key1直播--key2关注的歌手
 */

public class LiveSingerFollowItemDelegate extends ItemViewDelegate<LiveFollowPageModel, LiveSingerFollowItemDelegate.MyViewHolder> {

    /**
     * May be null, in which case row clicks are ignored.
     */
    private OnRecycleItemListener<LiveFollowPageModel> listener;
    private LayoutInflater inflater;
    private Context mContext;

    public LiveSingerFollowItemDelegate(Context mContext, OnRecycleItemListener<LiveFollowPageModel> listener) {
        this.listener = listener;
        this.mContext = mContext;
        LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.livesinger_follow_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveFollowPageModel item, RecyclerView.Adapter adapter, MyViewHolder holder, int position) {
        // onBind runs first, so the holder already holds this item when the click listener is set.
        holder.onBind(item, position);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveFollowPageModel;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_liveSinger_head;
        TextView tv_liveSinger_id;
        ImageView iv_live_Type;
        private LiveFollowPageModel item;
        Context context;

        public MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            initView(itemView);
        }

        private void initView(View view) {
            iv_liveSinger_head = view.findViewById(R.id.iv_liveSinger_head);
            iv_live_Type = view.findViewById(R.id.iv_live_Type);
            tv_liveSinger_id = view.findViewById(R.id.tv_liveSinger_id);
        }

        public void onBind(LiveFollowPageModel item, int position) {
            // A null item returns before any view or the stored item is touched, so the row keeps
            // whatever the previous bind put there.
            if (item == null) {
                return;
            }
            // TextUtils.isEmpty is true for both null and an empty string, so either hides the
            // icon; both branches set visibility because a reused row may carry the other state.
            if(TextUtils.isEmpty(item.getTaRecordId())) {
                iv_live_Type.setVisibility(View.GONE);
            }else{
                iv_live_Type.setVisibility(View.VISIBLE);
            }
            setItem(item);
            tv_liveSinger_id.setText(item.getTaArtistName());
            Glide.with(itemView).load(item.getTaAvatar()).into(iv_liveSinger_head);
        }

        public void setItem(LiveFollowPageModel item) {
            this.item = item;
        }


        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.OnRecycleItemClick(v, item);
        }
    }


}
