/*
 * Lists the artists a gift can be sent to, as round avatars with names, and keeps a single
 * selection. The marked row's position lives in defaultNum, and binding shows the check mark only
 * on that row. A click toggles the mark, rebinds the row marked before, then reports the artist
 * and position to the registered listener. A null list given to the constructor or setList is
 * replaced by an empty one, so counting and binding never see null.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveArtist;

import java.util.ArrayList;
import java.util.List;

public class LiveGitfToArtistAdapter extends RecyclerView.Adapter<LiveGitfToArtistAdapter.ViewHolder> {

    private List<LiveArtist> mDatas;
    private LayoutInflater mInflater;
    private int itemMargin;
    private Context mContext;
    private OnClickListener mOnClickListener;
    /**
     * Position of the marked row, or -1 when none is marked. It starts at 0, so the first artist
     * is marked until a click changes it, and setList leaves it unchanged.
     */
    private int defaultNum = 0;

    public LiveGitfToArtistAdapter(Context context, List<LiveArtist> arrayList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // 14 dp converted to pixels once, then used as both side margins of every row.
        itemMargin = (int) DeviceUtil.dpToPx(context, 14.0F);
        if (arrayList != null) {
            mDatas = arrayList;
        } else {
            mDatas = new ArrayList<>();
        }
    }

    public void setList(List<LiveArtist> list) {
        if (list != null) {
            mDatas = list;
        } else {
            mDatas = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public List<LiveArtist> getList() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.live_item_room_gift_to_artist, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.viewerHeader = (CircularImageView) inflate.findViewById(R.id.iv_live_room_gift_to_artist);
        viewHolder.viewerName = (TextView) inflate.findViewById(R.id.iv_live_room_gift_to_artist_name);
        viewHolder.ivSelect = (ImageView) inflate.findViewById(R.id.iv_select);
        // The params are of RecyclerView's type because the row was inflated against the
        // RecyclerView as parent without being attached.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        lp.leftMargin = itemMargin;
        lp.rightMargin = itemMargin;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LiveArtist liveArtist = mDatas.get(position);
        if (liveArtist == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(liveArtist.getImgUrl(), holder.viewerHeader, new CircleCrop(), R.drawable.default_avatar);
        holder.viewerName.setText(liveArtist.getName());
        if (defaultNum == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        // Clicks are wired only if a listener was set before this row was bound.
        if (mOnClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // This holder's mark is updated here, and the row marked before is rebound so it
                // loses its mark. The position is the one captured at bind time; rows only move
                // through setList, which rebinds them all.
                int previous = defaultNum;
                // Clicking the marked row unmarks it and leaves no selection; clicking another row
                // marks that row. With defaultNum 2, a click on row 5 sets defaultNum to 5, shows
                // row 5's mark and rebinds row 2, which hides its mark. The listener is told of
                // the click in both cases.
                if (position == defaultNum) {
                    holder.ivSelect.setVisibility(View.GONE);
                    defaultNum = -1;
                } else {
                    defaultNum = position;
                    holder.ivSelect.setVisibility(View.VISIBLE);
                    // The range check skips -1 and any position past the end of the current list.
                    if (previous >= 0 && previous < getItemCount()) {
                        notifyItemChanged(previous);
                    }
                }
                mOnClickListener.OnClick(liveArtist, position);
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView viewerHeader;
        TextView viewerName;
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }

    public interface OnClickListener {
        void OnClick(LiveArtist liveArtist, int position);
    }
}
