/*
 * Shows live-room viewers as round avatar images in a RecyclerView. The list comes from the
 * caller, and addItem can append to it. Null lists become empty lists, and null entries are
 * skipped when binding. A registered listener receives the clicked view and its viewer.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.ArrayList;
import java.util.List;

public class LiveViewerAdapter extends RecyclerView.Adapter<LiveViewerAdapter.ViewHolder> {

    private Context mContext;
    private List<LiveViewer> mDatas;
    private LayoutInflater mInflater;
    private OnRecycleItemListener litener;
    private ImageLoader glideImageLoader;
    /**
     * The listener is read at bind time, so rows bound before it is set get no click handler.
     */
    public void setClickLitener(OnRecycleItemListener litener) {
        this.litener = litener;
    }


    public LiveViewerAdapter(Context context, List<LiveViewer> arrayList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (arrayList != null) {
            mDatas = arrayList;
        } else {
            mDatas = new ArrayList<>();
        }
        glideImageLoader = ImageLoader.getInstance();
    }

    public void setList(List<LiveViewer> list) {
        if (list != null) {
            mDatas = list;
        } else {
            mDatas = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public List<LiveViewer> getList() {
        return mDatas;
    }


    /**
     * Appends to the very list given to the constructor or setList, so that list must accept
     * additions. A null viewer is ignored, and the whole list is refreshed after an append.
     */
    public void addItem(LiveViewer liveViewer) {
        if (liveViewer == null) {
            return;
        }
        mDatas.add(liveViewer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.live_item_room_header, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.viewerHeader = (ImageView) inflate.findViewById(R.id.iv_live_room_viewer);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LiveViewer viewer = mDatas.get(position);
        if (viewer == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(viewer.getAvatar(), holder.viewerHeader, new CircleCrop(), R.drawable.default_avatar);
        if (litener != null) {
            holder.itemView.setOnClickListener(v -> litener.OnRecycleItemClick(v, viewer));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView viewerHeader;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
