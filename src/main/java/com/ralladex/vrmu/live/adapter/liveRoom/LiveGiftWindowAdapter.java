/*
 * Shows one page of a shared gift list, with a page number curIndex and a page length pageSize, so
 * several adapters can share a single list and each shows its own slice. getCount, getItem,
 * getItemId and getView all shift the page-relative position by curIndex * pageSize into
 * mGiftList. getView reuses rows through a holder kept in the view tag and links the quick-click
 * view's callback to a scale animation on the gift layout. It then shows a download overlay for
 * special gifts, and the cover, name and fee for every gift. setData swaps in a new list and
 * redraws.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.widget.quickclickview.QuickClickView;
import com.ralladex.vrmu.live.model.LiveGift;

import java.util.List;

public class LiveGiftWindowAdapter extends BaseAdapter {

    private Context mContext;
    private List<LiveGift> mGiftList;
    private LayoutInflater layoutInflater;
    /**
     * Zero-based page number; with pageSize it fixes the slice shown, which starts at index
     * curIndex * pageSize.
     */
    private int curIndex;
    private int pageSize;


    public LiveGiftWindowAdapter(Context context, List<LiveGift> giftList, int curIndex, int pageSize) {
        this.mGiftList = giftList;
        this.mContext = context;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<LiveGift> giftList) {
        this.mGiftList = giftList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A full page is reported while gifts remain past this page's end, otherwise only the
        // remainder. With 20 gifts and pageSize 8, page 0 gives 8 because 20 > 8, and page 2 gives
        // 20 - 16 = 4 because 20 > 24 is false.
        return mGiftList.size() > (curIndex + 1) * pageSize ? pageSize : mGiftList.size() - curIndex * pageSize;
    }

    @Override
    public LiveGift getItem(int position) {
        // Positions are page-relative: position 3 on page 1 with pageSize 8 reads gift index 11.
        // getItemId returns that same absolute index, and getView reads the list with the same
        // offset.
        return mGiftList.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.live_item_room_gift, null);
            mHolder = new ViewHolder();
            mHolder.giftLayout = (ViewGroup) convertView.findViewById(R.id.rl_gift);
            mHolder.giftIconIv = (ImageView) convertView.findViewById(R.id.iv_gift_icon);
            mHolder.giftNameTv = (TextView) convertView.findViewById(R.id.iv_gift_name);
            mHolder.giftCoinTv = (TextView) convertView.findViewById(R.id.iv_gift_coin);
            mHolder.llLiveGiftBorder = (LinearLayout) convertView.findViewById(R.id.ll_live_gift_border);
            mHolder.stateLayout = (RelativeLayout) convertView.findViewById(R.id.layout_state);
            mHolder.stateTv = (TextView) convertView.findViewById(R.id.tv_state);
            mHolder.statePb = (ProgressBar) convertView.findViewById(R.id.pb_state);
            mHolder.quickClickView = (QuickClickView) convertView.findViewById(R.id.quick_click_view);
            // The holder is stored as the tag so a recycled row reaches its child views without
            // looking them up again.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final View giftLayout = mHolder.giftLayout;
        // The listener is set again on every bind so it drives this row's gift layout. True stops
        // the animation. False starts the scale animation only when none is attached, so repeated
        // false calls do not restart it.
        mHolder.quickClickView.setOnAnimationListener((flag) -> {
            if (flag) {
                giftLayout.clearAnimation();
            } else {
                if(giftLayout.getAnimation() == null) {
                    giftLayout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.scale_gift_layout));
                }
            }
        });
        final LiveGift gift = mGiftList.get(position + curIndex * pageSize);
        // Only unchecked gifts have their border background cleared here; the border of a checked
        // gift is left as it is.
        if (!gift.isChecked()) {
            mHolder.llLiveGiftBorder.setBackground(null);
        }
        if (gift.getIsSpecial() == 1) {
            // Download status 0 means waiting, 100 unpacking, and 101 finished, which hides the
            // overlay. Any other value is shown as progress, so 42 shows the bar at 42 with the
            // downloading text.
            switch (gift.getDownloadStatus()) {
                case 0:
                    mHolder.stateLayout.setVisibility(View.VISIBLE);
                    mHolder.stateTv.setText("等待下载");
                    mHolder.statePb.setVisibility(View.GONE);
                    break;
                case 100:
                    mHolder.stateLayout.setVisibility(View.VISIBLE);
                    mHolder.statePb.setVisibility(View.GONE);
                    mHolder.stateTv.setText("解压中");
                    break;
                case 101:
                    mHolder.stateLayout.setVisibility(View.GONE);
                    break;
                default:
                    mHolder.stateLayout.setVisibility(View.VISIBLE);
                    mHolder.statePb.setVisibility(View.VISIBLE);
                    mHolder.statePb.setProgress(gift.getDownloadStatus());
                    mHolder.stateTv.setText("下载中");
                    break;
            }
        } else {
            // Ordinary gifts hide the overlay, since a recycled row may still show the state of a
            // special gift bound to it before.
            mHolder.stateLayout.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().loadImage(gift.getCover(), mHolder.giftIconIv, R.drawable.common_default_image_loading);

        mHolder.giftNameTv.setText(gift.getName());
        // The fee is shown followed by the currency label.
        mHolder.giftCoinTv.setText(gift.getFee() + "妙银");

        return convertView;
    }

    private static class ViewHolder {
        ViewGroup giftLayout;
        RelativeLayout stateLayout;
        ProgressBar statePb;
        TextView stateTv;
        ImageView giftIconIv;
        TextView giftNameTv;
        TextView giftCoinTv;
        LinearLayout llLiveGiftBorder;
        QuickClickView quickClickView;
    }
}
