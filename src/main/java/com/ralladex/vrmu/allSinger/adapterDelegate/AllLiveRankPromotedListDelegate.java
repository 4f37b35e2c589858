/*
 * Binds LivePromotedBean items into ranking rows that reuse the hot ranking item layout.
 * isForViewType claims every LivePromotedBean, and onCreateViewHolder inflates the row.
 * onBindViewHolder fills the avatar, rank and nickname, then routes clicks on the avatar or the
 * support view to the shared listener along with the bound item.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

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
import com.ralladex.vrmu.allSinger.model.LivePromotedBean;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

public class AllLiveRankPromotedListDelegate extends
    ItemViewDelegate<LivePromotedBean, AllLiveRankPromotedListDelegate.PromotedRankingHE> {

  /**
   * Receives every avatar and support click together with the row's item; it must be non-null for
   * those clicks to work.
   */
  private final OnRecycleItemListener listener;

  public AllLiveRankPromotedListDelegate(OnRecycleItemListener listener) {
    this.listener = listener;

  }

  @Override
  public PromotedRankingHE onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
      int viewType) {
    View view = inflater.inflate(R.layout.all_singer_hot_ranking_item, parent, false);
    return new PromotedRankingHE(view);
  }

  @Override
  public void onBindViewHolder(List<?> dataSet, final LivePromotedBean item,
      RecyclerView.Adapter adapter, PromotedRankingHE holder, int position) {

    // getAvatar must be non-null; an empty avatar skips loading and shows the default avatar.
    if (!item.getAvatar().isEmpty()) {
      ImageLoader.getInstance()
          .loadRoundImage(item.getAvatar(), holder.ivHead,
              R.drawable.default_avatar);
    } else {
      holder.ivHead.setImageResource(R.drawable.default_avatar);
    }

    // The rank shown is the position plus 3, so position 0 shows 3 and position 4 shows 7.
    holder.tvRanking.setText(String.valueOf(position+3));
    holder.tvName.setText(item.getNickName());

    // Listeners are set again on each bind, so a reused holder reports the item it currently
    // shows, captured through the final parameter.
    holder.ivHead.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AllLiveRankPromotedListDelegate.this.listener.OnRecycleItemClick(v, item);
        }
    });

    holder.tvSupport.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AllLiveRankPromotedListDelegate.this.listener.OnRecycleItemClick(v, item);
        }
    });
  }

  @Override
  public boolean isForViewType(@NonNull Object item) {
    return item instanceof LivePromotedBean;
  }

  @Override
  public int getSpanCount(GridLayoutManager gridCount) {
    // Returning the grid's full span count makes each row take the whole width of the grid.
    return gridCount.getSpanCount();
  }

  /**
   * Holder whose annotated fields are filled by ButterKnife.bind in the constructor and must match
   * the ids in the inflated layout.
   */
  static class PromotedRankingHE extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_send_count)
    TextView tvSendCount;
    @BindView(R.id.tv_support)
    TextView tvSupport;


    public PromotedRankingHE(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

  }
}
