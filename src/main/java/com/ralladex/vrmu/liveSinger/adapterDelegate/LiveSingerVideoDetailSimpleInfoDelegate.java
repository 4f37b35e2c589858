/*
 * Renders the header block of a video detail list from a DynamicBean: title, publish date, play
 * count, publisher avatar and name, hot score and follow state. onCreateViewHolder inflates the
 * layout, and ButterKnife binds ten views in the holder. onBindViewHolder fills those views and
 * sends taps on the reward button, the follow label and the avatar to one listener, together with
 * the bound item. The listener can tell these taps apart only by the view passed in.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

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

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DateUtils;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.liveSinger.model.DynamicBean;

import java.util.List;

public class LiveSingerVideoDetailSimpleInfoDelegate extends ItemViewDelegate<DynamicBean, LiveSingerVideoDetailSimpleInfoDelegate.VideoIntroVH> {
    /**
     * Shared by the three click handlers set in onBindViewHolder.
     */
    private OnRecycleItemListener listener;

    public LiveSingerVideoDetailSimpleInfoDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoIntroVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.live_singer_video_detail_item_simple_info, parent, false);
        return new VideoIntroVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> listDatas, final DynamicBean item, RecyclerView.Adapter adapter, VideoIntroVH holder, int position) {
        holder.tvVideoName.setText(item.getTitle());
        // The publish time goes to DateUtils.longToString with a yyyy-MM-dd pattern. Wrapping the
        // result in "%s" yields the same string.
        holder.tvPublicTime.setText(String.format("%s", DateUtils.longToString(item.getPublishTime(), "yyyy-MM-dd")));
        // Utils.changeViews turns the raw view count into display text, and a fixed suffix is
        // appended to it.
        holder.tvPlayCount.setText(String.format("%s播放", Utils.changeViews(item.getViews())));
        // With an empty avatar or nickname, the view keeps whatever it showed before, whether that
        // is the layout default or a previously bound item.
        if (!item.getAvatar().isEmpty()) {
            ImageLoader.getInstance().loadRoundImage(item.getAvatar(), holder.ivAvatar, R.drawable.default_avatar);
        }

        if (!item.getNickName().isEmpty()) {
            holder.tvProgramName.setText(item.getNickName());
        }
        // The hot score is shown after a fixed label prefix.
        holder.tvVideoUpdateSeries.setText(String.format("热度值：%s", item.getDynamicHotScore()));
        holder.ivRewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, item);
            }
        });
        // Only isFollow == 1 changes the follow label; any other value leaves its existing text.
        if (item.getIsFollow() == 1) {//是否关注 1-已关注
            holder.tvAttention.setText(String.format("已关注"));
        }

        // This label, the avatar and the reward button all report through the same listener call,
        // so the receiver has to check v to know which one was tapped.
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, item);
            }
        });

        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, item);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DynamicBean;
    }

    static class VideoIntroVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_video_name)
        protected TextView tvVideoName;
        @BindView(R.id.tv_video_intro)
        protected TextView tvVideoIntro;
        @BindView(R.id.tv_public_time)
        protected TextView tvPublicTime;
        @BindView(R.id.tv_attention)
        protected TextView tvAttention;
        @BindView(R.id.tv_play_count)
        protected TextView tvPlayCount;
        @BindView(R.id.fly_ace_program)
        protected RelativeLayout flyAceProgram;
        @BindView(R.id.iv_avatar)
        protected ImageView ivAvatar;
        @BindView(R.id.tv_program_name)
        protected TextView tvProgramName;
        @BindView(R.id.tv_video_update_series)
        protected TextView tvVideoUpdateSeries;
        @BindView(R.id.iv_reward_btn)
        protected ImageView ivRewardBtn;

        public VideoIntroVH(View itemView) {
            super(itemView);
            itemView.getContext();
            ButterKnife.bind(this, itemView);

        }
    }
}
