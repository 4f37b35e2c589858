/*
 * Renders a LiveRankBean of type 1 as a tall leader card with avatar, nickname and score, sized
 * from the screen width in its holder. The avatar view forwards taps to the listener, while the
 * ranking link view starts LiveSingerOverallRankHotActivity.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.content.Intent;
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
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerOverallRankHotActivity;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;

import java.util.List;

public class LiveSingerRichTop1Delegate extends
	ItemViewDelegate<LiveRankBean, LiveSingerRichTop1Delegate.LiveRichListTop1VH> {

	private final OnRecycleItemListener listener;

	public LiveSingerRichTop1Delegate
		(OnRecycleItemListener listener) {
		this.listener = listener;
	}

	@Override
	public LiveRichListTop1VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

		View view = inflater.inflate(R.layout.live_singer_rich_list_top1, parent, false);

		return new LiveRichListTop1VH(view);
	}

	@Override
	public void onBindViewHolder(List<?> data, final LiveRankBean item, RecyclerView.Adapter adapter,
									final LiveRichListTop1VH vh, int position) {
		// Avatar and nickname are set only when non-empty; otherwise the views keep whatever they
		// already show, from the layout or an earlier bind.
		if (!item.getAvatar().isEmpty()) {
			ImageLoader.getInstance().loadImage(item.getAvatar(), vh.ivHead, R.drawable.default_avatar);
		}
		if (!item.getNickName().isEmpty()) {
			vh.tvName.setText(item.getNickName());
		}
		vh.tvSendCount.setText(String.valueOf(item.getScore()));
		vh.tvAllRanking.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The application context is not an Activity, so the intent needs
				// FLAG_ACTIVITY_NEW_TASK for startActivity to work from it.
				Context context = v.getContext().getApplicationContext();
				Intent intent = LiveSingerOverallRankHotActivity.getIntent(context);
				// A null intent from getIntent means the tap does nothing.
				if (intent != null) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		});
		vh.ivHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports the bean bound here along with the tapped avatar view.
				listener.OnRecycleItemClick(v, item);
			}
		});

	}

	@Override
	public boolean isForViewType(@NonNull Object item) {
		// Matches type 1 beans only, the counterpart of the type 2 row delegate.
		return item instanceof LiveRankBean && ((LiveRankBean) item).getType() == 1;
	}

	@Override
	public int getSpanCount(GridLayoutManager layoutManager) {
		// Full span count keeps the card on its own grid line.
		return layoutManager.getSpanCount();
	}

	static class LiveRichListTop1VH extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_all_ranking)
		TextView tvAllRanking;
		@BindView(R.id.iv_head)
		ImageView ivHead;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_send_count)
		TextView tvSendCount;

		public LiveRichListTop1VH(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// Height is screen width * 30 / 36, multiplied first, e.g. 720 gives 21600 / 36 = 600;
			// this relies on layout params set at inflation with the parent.
			view.getLayoutParams().height = DeviceUtil.getScreenWidth(view.getContext()) * 30 / 36;
		}

	}

}
