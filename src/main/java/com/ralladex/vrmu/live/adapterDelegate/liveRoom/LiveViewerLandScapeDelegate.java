/*
 * Shows one LiveViewer as a landscape rank row in a multi-type list, inflating
 * live_item_room_land_viewer. The adapter sends any LiveViewer here through isForViewType and
 * creates the row with onCreateViewHolder. onBindViewHolder fills in the circular avatar, coin
 * count and nickname. A tap on the row's relative layout is forwarded, with the viewer, to the
 * OnRecycleItemListener given to the constructor; with a null listener the tap does nothing.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.List;

public class LiveViewerLandScapeDelegate extends ItemViewDelegate<LiveViewer, LiveViewerLandScapeDelegate.LiveRoomViewerVH> {

    /**
     * May be null; the click handler checks it each time a tap happens.
     */
    private OnRecycleItemListener listener;


    public LiveViewerLandScapeDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public LiveRoomViewerVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.live_item_room_land_viewer, parent, false);
        LiveRoomViewerVH holder = new LiveRoomViewerVH(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> parents, final LiveViewer liveViewer, @NonNull RecyclerView.Adapter adapter, final LiveRoomViewerVH holder, int position) {
        {
            String avatar = liveViewer.getAvatar();
            ImageLoader.getInstance().loadImage(avatar, holder.rankHead, new CircleCrop(), R.drawable.default_avatar);
        }
        {
            // Concatenating with "" turns the count into text, for example 1500 becomes "1500";
            // passing the number itself to setText would be read as a string resource id.
            holder.rankNumber.setText("" + liveViewer.getSendCoins());
        }
        {
            String nickName = liveViewer.getNickName();
            holder.rankName.setText(nickName);
        }
        {
            // Set again on every bind so the lambda captures this row's viewer rather than the one
            // shown before the row was recycled.
            holder.relativeLayout.setOnClickListener(v -> {
                // The listener is checked when the tap happens, not when the row is bound.
                if (null == listener) {
                    return;
                }
                listener.OnRecycleItemClick(v, liveViewer);
            });
        }
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any LiveViewer matches, whatever its contents.
        return item instanceof LiveViewer;
    }

    static class LiveRoomViewerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_rank_head)
        ImageView rankHead;
        @BindView(R.id.tv_rank_name)
        TextView rankName;
        @BindView(R.id.rl_relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_rank_number)
        TextView rankNumber;

        public LiveRoomViewerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
