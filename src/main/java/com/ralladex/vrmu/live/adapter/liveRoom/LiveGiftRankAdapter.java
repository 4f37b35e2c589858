/*
 * Binds a list of viewers ranked by gifts; each row shows the viewer's avatar, nickname and gift
 * count. getView reuses rows through a ViewHolder tag and rebinds all three values for the viewer
 * at that position. A click on a row's layout reports that viewer to the listener given through
 * setClickLitener. The list passed in is kept by reference, so its order is the display order.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.List;

public class LiveGiftRankAdapter extends BaseAdapter {

    private OnRecycleItemListener litener;

    private Context mContext;
    private LayoutInflater inflater;
    private List<LiveViewer> mlist;

    /**
     * Takes effect for rows bound after the call; rows already on screen keep their earlier
     * listener until they are rebound.
     */
    public void setClickLitener(OnRecycleItemListener litener) {
        this.litener = litener;
    }

    public LiveGiftRankAdapter(Context context, List<LiveViewer> data) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.mlist = data;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final LiveViewer viewer = mlist.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, with its child views looked up once and cached in the
            // tag.
            convertView = inflater.inflate(R.layout.live_item_room_rank, null);
            viewHolder = new ViewHolder();
            viewHolder.rankHead = (ImageView) convertView.findViewById(R.id.iv_rank_head);
            viewHolder.rankNumber = (TextView) convertView.findViewById(R.id.tv_rank_number);
            viewHolder.rankName = (TextView) convertView.findViewById(R.id.tv_rank_name);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.rl_relativeLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Bound on every getView, so a recycled row shows the viewer at its current position.
        ImageLoader.getInstance().loadImage(viewer.getAvatar(), viewHolder.rankHead, new CircleCrop(),R.drawable.default_avatar);
        viewHolder.rankName.setText(viewer.getNickName());
        // Concatenating an empty string turns the count into text; a bare int passed to setText
        // would be read as a string resource id.
        viewHolder.rankNumber.setText(viewer.getSendGifts() + "");
        // Likewise set again on every getView, so a recycled row reports its current viewer.
        if (litener != null) {
            // With no listener set, a recycled row keeps any click handler it was given earlier.
            viewHolder.relativeLayout.setOnClickListener(view -> litener.OnRecycleItemClick(view, viewer));
        }
        return convertView;
    }

    /**
     * Holds the row's child views, read back from the tag when a row is recycled.
     */
    public class ViewHolder {

        ImageView rankHead;
        TextView rankNumber;
        TextView rankName;
        RelativeLayout relativeLayout;
    }
}
