/*
 * Renders a LiveRankBean of type 2 as a ranked row with a round avatar, a rank marker, nickname
 * and score, passing avatar taps to the listener. The rank marker comes from the adapter position:
 * the first three positions get a drawable, later ones show the number.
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
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;

import java.util.List;

public class LiveSingerRichTop10Delegate extends
	ItemViewDelegate<LiveRankBean, LiveSingerRichTop10Delegate.LiveRichListNormalVH> {

	private final OnRecycleItemListener listener;

	public LiveSingerRichTop10Delegate(OnRecycleItemListener listener) {
		this.listener = listener;
	}

	@Override
	public LiveRichListNormalVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

		View view = inflater.inflate(R.layout.live_singer_rich_top, parent, false);

		return new LiveRichListNormalVH(view);
	}

	@Override
	public void onBindViewHolder(List<?> data, final LiveRankBean item, RecyclerView.Adapter adapter,
									LiveRichListNormalVH vh, final int position) {

		// The default avatar drawable is supplied for the loader to use in place of the item's
		// image.
		ImageLoader.getInstance().loadRoundImage(item.getAvatar(), vh.ivHead, R.drawable.default_avatar);

		// Holders are reused, so text and background are cleared first; otherwise a row that
		// showed the position-0 drawable would keep it when rebound at position 5.
		vh.tvRanking.setText("");
		vh.tvRanking.setBackgroundResource(0);
		// Position is the adapter position in the whole list, not among type 2 items only, e.g.
		// position 4 shows "5" with no background.
		switch (position) {
			case 0:
				vh.tvRanking.setBackgroundResource(R.drawable.live_singer_hot1);
				break;
			case 1:
				vh.tvRanking.setBackgroundResource(R.drawable.live_singer_hot2);
				break;
			case 2:
				vh.tvRanking.setBackgroundResource(R.drawable.live_singer_hot3);
				break;
			default:
				vh.tvRanking.setText(String.valueOf(position + 1));
				break;
		}
		vh.tvName.setText(item.getNickName());
		vh.tvSendCount.setText(String.valueOf(item.getScore()));
		vh.ivHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports the bean captured for this bind together with the tapped avatar.
				listener.OnRecycleItemClick(v, item);
			}
		});

	}

	@Override
	public boolean isForViewType(@NonNull Object item) {
		// Only type 2 beans are handled here; type 1 beans match the single-leader delegate
		// instead.
		return item instanceof LiveRankBean && ((LiveRankBean) item).getType() == 2;
	}

	@Override
	public int getSpanCount(GridLayoutManager layoutManager) {
		// Takes the grid's full span count so every row fills a whole line.
		return layoutManager.getSpanCount();
	}
	
	static class LiveRichListNormalVH extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_ranking)
		TextView tvRanking;
		@BindView(R.id.iv_head)
		ImageView ivHead;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_send_count)
		TextView tvSendCount;
		
		public LiveRichListNormalVH(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
		
	}
	
}
