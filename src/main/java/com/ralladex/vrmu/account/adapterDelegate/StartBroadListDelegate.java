/*
 * Renders AnchorStartedLiveEntity items in a delegate-based list. onCreateViewHolder inflates the
 * row and looks up its views by id, onBindViewHolder copies the nested data's title, content, time
 * and cover into them, and isForViewType routes only that entity type here. Tapping a row opens
 * LiveRoomActivity for the record id carried in the data, converted to a long.
 */
package com.ralladex.vrmu.account.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DateUtils;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.live.model.AnchorStartedLiveEntity;

import java.util.List;

public class StartBroadListDelegate extends ItemViewDelegate<AnchorStartedLiveEntity,StartBroadListDelegate.ItemViewHolder> {
    private Context context;

    public StartBroadListDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.start_broad_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, AnchorStartedLiveEntity item, RecyclerView.Adapter adapter, ItemViewHolder holder, int position) {
        // Every displayed field comes from the nested data object rather than from the entity
        // itself, so that object must be present for binding to work.
        AnchorStartedLiveEntity.DataBean anchorStartedLiveEntity = item.getData();
        holder.titleTv.setText(anchorStartedLiveEntity.getTitle());
        holder.contentTv.setText(anchorStartedLiveEntity.getContent());
        // Here the time includes hours and minutes, not just the date.
        holder.createTimeTv.setText(DateUtils.longToString(anchorStartedLiveEntity.getCreateTime(),
                "yyyy-MM-dd HH:mm"));
        // The common loading drawable is passed as the placeholder to the shared ImageLoader
        // instance.
        ImageLoader.getInstance().loadImage(anchorStartedLiveEntity.getCover(), holder.coverIv, false,
                R.drawable.common_default_image_loading);
        holder.itemLayout.setOnClickListener(view -> {
            // A row without a record id has nothing to open, so the tap is ignored.
            if (TextUtils.isEmpty(anchorStartedLiveEntity.getRecordId())) {
                return;
            }
            // The record id is held as a string and parsed to a long here, so it must hold a valid
            // long value.
            LiveRoomActivity.startActivity(view.getContext(), Long.parseLong(anchorStartedLiveEntity.getRecordId()));
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof AnchorStartedLiveEntity;
    }

    /**
     * Views are found once per holder in the constructor with findViewById instead of ButterKnife,
     * so the fields are set before any bind.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.constraint_layout);
            coverIv = (ImageView) itemView.findViewById(R.id.iv_cover);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            contentTv = (TextView)itemView.findViewById(R.id.tv_content);
            createTimeTv = (TextView)itemView.findViewById(R.id.tv_create_time);
        }
        View itemLayout;
        ImageView coverIv;
        TextView titleTv;
        TextView contentTv;
        TextView createTimeTv;
        private AnchorStartedLiveEntity item;
        public void setItem(AnchorStartedLiveEntity item) {
            this.item = item;
        }
        public void onBind(AnchorStartedLiveEntity item, int position) {
        }
        public void recycled() {
        }
    }
}
