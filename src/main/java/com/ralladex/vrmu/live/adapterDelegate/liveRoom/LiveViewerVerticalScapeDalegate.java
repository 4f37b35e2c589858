/*
 * Shows one LiveViewer as a rank row for the vertical layout, inflating live_item_room_rank. Here
 * the holder finds its views with findViewById and fills itself through onBind, showing the
 * avatar, gift count and nickname. The delegate then attaches the row click, which passes the view
 * and the viewer to the listener when one was given. The adapter picks this delegate for any
 * LiveViewer through isForViewType.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRoom;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.List;

public class LiveViewerVerticalScapeDalegate extends ItemViewDelegate<LiveViewer, LiveViewerVerticalScapeDalegate.LiveRoomViewerVH> {
    private OnRecycleItemListener listener;

    public LiveViewerVerticalScapeDalegate(OnRecycleItemListener listener) {
        this.listener = listener;

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveViewer;
    }

    @Override
    public LiveRoomViewerVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.live_item_room_rank, parent, false);
        LiveRoomViewerVH holder = new LiveRoomViewerVH(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> parents, final LiveViewer data, @NonNull RecyclerView.Adapter adapter, final LiveRoomViewerVH holder, int position) {
        // The holder fills its own views; the click is wired here because it needs the delegate's
        // listener.
        holder.onBind(data, position);
        // Replaced on every bind so the lambda refers to the data of the current position, not a
        // recycled row's earlier item.
        holder.relativeLayout.setOnClickListener(v -> {
            if (null == listener) {
                return;
            }
            listener.OnRecycleItemClick(v, data);
        });
    }


    static class LiveRoomViewerVH extends RecyclerView.ViewHolder {
        /**
         * Holds the viewer from the most recent non-null onBind call.
         */
        private LiveViewer item;

        ImageView rankHead;
        TextView rankName;
        RelativeLayout relativeLayout;
        TextView rankNumber;

        public LiveRoomViewerVH(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * findViewById returns null for an id not in the layout, so a missing view fails only when
         * its field is first used, unlike the required bindings in the landscape holder.
         */
        private void initView(View itemView) {
            rankHead = (ImageView) itemView.findViewById(R.id.iv_rank_head);
            rankName = (TextView) itemView.findViewById(R.id.tv_rank_name);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_relativeLayout);
            rankNumber = (TextView) itemView.findViewById(R.id.tv_rank_number);
        }

        public void onBind(LiveViewer data, int position) {
            // With null data no view is updated and item keeps its previous value.
            if (data == null) return;
            ImageLoader.getInstance().loadImage(data.getAvatar(), rankHead,new CircleCrop(),R.drawable.default_avatar);
            setItem(data);
            // Appending "" makes a string, so setText shows the number, for example "42", instead
            // of treating it as a resource id; this row shows getSendGifts, where the landscape
            // row shows getSendCoins.
            rankNumber.setText(data.getSendGifts() + "");
            rankName.setText(data.getNickName());
        }

        public void setItem(LiveViewer item) {
            this.item = item;
        }
    }
}
