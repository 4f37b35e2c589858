/*
 * Binds the simple-info row of a live playback detail list: the record's title, description,
 * publish time and play count, plus an optional program block. The row's item carries both a
 * RecordDetailBean and a Program. The program block is shown only when both ids are usable, and
 * tapping it passes the Program to the listener given at construction.
 */
package com.ralladex.vrmu.live.adapterDelegate.livePlayback;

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
import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.entities.RecordDetailBean;
import com.ralladex.vrmu.live.model.LivePlaybackDetail;

import java.util.List;

public class LiveDetailSimpleInfoDelegate extends ItemViewDelegate<LivePlaybackDetail.DataBean.SimpleInfo, LiveDetailSimpleInfoDelegate.VideoIntroVH> {
    /**
     * May be null, in which case taps on the program block are ignored.
     */
    private OnRecycleItemListener listener;

    public LiveDetailSimpleInfoDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoIntroVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_detail_item_simple_intro, parent, false);
        return new VideoIntroVH(view);
    }

    @Override
    public void onBindViewHolder(final List<?> list, final LivePlaybackDetail.DataBean.SimpleInfo item, RecyclerView.Adapter adapter, VideoIntroVH holder, int position) {
        // The record is dereferenced without a check, so every SimpleInfo bound here needs a
        // non-null record.
        final RecordDetailBean videoEntity = item.getRecord();
        holder.tvVideoName.setText(videoEntity.getTitle());
        holder.tvVideoIntro.setText(videoEntity.getDescribes());
        holder.tvPublicTime.setText(videoEntity.getPublishTime());
        // A count of 120 shows as "120次播放".
        holder.tvPlayCount.setText(videoEntity.getViews() + "次播放");

        //配置节目信息
        final Program program = item.getProgram();
        // Any missing piece hides the block: a null program id on the record, a null program, or a
        // program id that is null, zero or negative. For example, a program with id 0 is hidden
        // even when the record names a program.
        if (videoEntity.getProgramId() == null || (program == null) || program.getId() == null || program.getId() <= 0)
            holder.flyAceProgram.setVisibility(View.GONE);
        else {
            holder.flyAceProgram.setVisibility(View.VISIBLE);
            holder.flyAceProgram.setOnClickListener(v -> {
                // The listener is read when the tap happens, not when the row is bound.
                if (listener == null)
                    return;
                listener.OnRecycleItemClick(v, program);
            });

            if (holder.ivCover != null) {
                ImageLoader.getInstance().loadImage(program.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
                holder.tvProgramName.setText(program.getTitle());
                // With 5 updates out of 12 this shows "更新至第5集/共12集"; %s prints a null value as the
                // text "null".
                holder.tvVideoUpdateSeries.setText(String.format("更新至第%s集/共%s集", program.getUpdates(), program.getTotals()));
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims only SimpleInfo items for this row type.
        return item instanceof LivePlaybackDetail.DataBean.SimpleInfo;
    }

    static class VideoIntroVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_name)
        protected TextView tvVideoName;
        @BindView(R.id.tv_video_intro)
        protected TextView tvVideoIntro;
        @BindView(R.id.tv_public_time)
        protected TextView tvPublicTime;
        @BindView(R.id.tv_play_count)
        protected TextView tvPlayCount;

        @BindView(R.id.fly_ace_program)
        protected RelativeLayout flyAceProgram;
        @BindView(R.id.iv_cover)
        protected ImageView ivCover;
        @BindView(R.id.tv_program_name)
        protected TextView tvProgramName;
        @BindView(R.id.tv_video_update_series)
        protected TextView tvVideoUpdateSeries;

        public VideoIntroVH(View itemView) {
            super(itemView);
            // Populates the annotated fields through the generated VideoIntroVH binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
