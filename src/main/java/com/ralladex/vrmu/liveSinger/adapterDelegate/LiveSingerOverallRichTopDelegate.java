/*
 * Renders a RankCharmWrapper as one full-width grid row that shows up to three leading entries
 * from its rich list, each with a round avatar, nickname and score. Avatar taps are passed to the
 * listener with the entry they show. The adapter routes items here through isForViewType, builds a
 * holder from the inflated layout that sizes itself from the screen width, then fills slots in
 * onBindViewHolder according to the list size.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.RankCharmWrapper;

import java.util.List;

public class LiveSingerOverallRichTopDelegate extends
	ItemViewDelegate<RankCharmWrapper, LiveSingerOverallRichTopDelegate.OverallRankingVH> {
	
	
	/**
	 * Receives the tapped view and its LiveRankBean; one listener serves every row this delegate
	 * binds.
	 */
	private final OnRecycleItemListener listener;
	
	public LiveSingerOverallRichTopDelegate(OnRecycleItemListener listener) {
		this.listener = listener;
	}
	
	@Override
	public OverallRankingVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		
		// Passing parent with attachToRoot false gives the view layout params from the parent
		// without adding it; the holder constructor reads and changes those params.
		View view = inflater.inflate(R.layout.live_singer_overall_rich_list_top, parent, false);
		
		return new OverallRankingVH(view);
	}
	
	@Override
	public void onBindViewHolder(List<?> data, RankCharmWrapper item, RecyclerView.Adapter adapter,
									final OverallRankingVH vh, int position) {
		
		// Kept final so the click handlers can capture it; each handler reads its entry by index
		// when the tap happens.
		final List<LiveRankBean> liveRichs = item.getLiveRichs();
		// The list size picks how many slots are filled, e.g. size 2 fills slots one and two from
		// entries 0 and 1 and leaves slot three untouched; sizes other than 1, 2 or 3 fill
		// nothing.
		switch (liveRichs.size()) {
			case 1:
				ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(), vh.overallRankingNo1, R.drawable.default_avatar);
				vh.tvName.setText(liveRichs.get(0).getNickName());
				vh.tvSendCount.setText(String.valueOf(liveRichs.get(0).getScore()));
				vh.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reports the first slot's avatar view together with entry 0.
						listener.OnRecycleItemClick(v, liveRichs.get(0));
					}
				});
				break;
			case 2:
				// Same first-slot binding as the single-entry case, followed by the second slot.
				ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(), vh.overallRankingNo1, R.drawable.default_avatar);
				vh.tvName.setText(liveRichs.get(0).getNickName());
				vh.tvSendCount.setText(String.valueOf(liveRichs.get(0).getScore()));
				ImageLoader.getInstance().loadRoundImage(liveRichs.get(1).getAvatar(), vh.overallRankingNo2, R.drawable.default_avatar);
				vh.tvName2.setText(liveRichs.get(1).getNickName());
				vh.tvSendCount2.setText(String.valueOf(liveRichs.get(1).getScore()));
				vh.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.OnRecycleItemClick(v, liveRichs.get(0));
					}
				});
				vh.overallRankingNo2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.OnRecycleItemClick(v, liveRichs.get(1));
					}
				});
				break;
			case 3:
				// Fills all three slots in order, entry 0 to slot one through entry 2 to slot
				// three.
				ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(), vh.overallRankingNo1, R.drawable.default_avatar);
				vh.tvName.setText(liveRichs.get(0).getNickName());
				vh.tvSendCount.setText(String.valueOf(liveRichs.get(0).getScore()));
				ImageLoader.getInstance().loadRoundImage(liveRichs.get(1).getAvatar(), vh.overallRankingNo2, R.drawable.default_avatar);
				vh.tvName2.setText(liveRichs.get(1).getNickName());
				vh.tvSendCount2.setText(String.valueOf(liveRichs.get(1).getScore()));
				ImageLoader.getInstance().loadRoundImage(liveRichs.get(2).getAvatar(), vh.overallRankingNo3, R.drawable.default_avatar);
				vh.tvName3.setText(liveRichs.get(2).getNickName());
				vh.tvSendCount3.setText(String.valueOf(liveRichs.get(2).getScore()));
				vh.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.OnRecycleItemClick(v, liveRichs.get(0));
					}
				});
				vh.overallRankingNo2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.OnRecycleItemClick(v, liveRichs.get(1));
					}
				});
				vh.overallRankingNo3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.OnRecycleItemClick(v, liveRichs.get(2));
					}
				});
				break;
		}
		
	}
	
	@Override
	public boolean isForViewType(@NonNull Object item) {
		// Every RankCharmWrapper goes to this delegate, whatever its list holds.
		return item instanceof RankCharmWrapper;
	}
	
	@Override
	public int getSpanCount(GridLayoutManager layoutManager) {
		// Returning the grid's full span count makes the row take a whole line, e.g. all 4 columns
		// of a 4-span grid.
		return layoutManager.getSpanCount();
	}
	
	/**
	 * Holds the avatar, name and score views of the three slots; the fields are set by
	 * ButterKnife.bind.
	 */
	static class OverallRankingVH extends RecyclerView.ViewHolder {
		@BindView(R.id.overall_ranking_no1)
		ImageView overallRankingNo1;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_send_count)
		TextView tvSendCount;
		@BindView(R.id.overall_ranking_no2)
		ImageView overallRankingNo2;
		@BindView(R.id.tv_name2)
		TextView tvName2;
		@BindView(R.id.tv_send_count2)
		TextView tvSendCount2;
		@BindView(R.id.overall_ranking_no3)
		ImageView overallRankingNo3;
		@BindView(R.id.tv_name3)
		TextView tvName3;
		@BindView(R.id.tv_send_count3)
		TextView tvSendCount3;
		
		public OverallRankingVH(View view) {
			super(view);
			// Binding must happen first, since the fields are null until then.
			ButterKnife.bind(this, view);
			// Height is screen width times 30 over 36 in integer math, multiplied first so it is
			// not truncated, e.g. width 1080 gives 32400 / 36 = 900; dividing 30 / 36 first would
			// yield 0.
			view.getLayoutParams().height = DeviceUtil.getScreenWidth(view.getContext()) * 30 / 36;
		}
		
	}
	
}
