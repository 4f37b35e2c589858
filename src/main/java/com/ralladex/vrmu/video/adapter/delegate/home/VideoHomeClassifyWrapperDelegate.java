/*
 * Shows the category header row of the video home grid: a toggle between two orderings, an "all
 * categories" label that opens a dropdown popup of classifies, and a divider that anchors the
 * popup. onBindViewHolder stores the ClassifyWrapper on the holder and registers the holder as the
 * click handler for both controls. ClassifyTitleVH.onClick then either reports the toggle state as
 * 1 or 2, or builds the popup once and shows it. A pick in the popup is reported with the chosen
 * Classify. getSpanCount returns the manager's full span count, so the header fills a whole grid
 * row.
 */
package com.ralladex.vrmu.video.adapter.delegate.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.popup.CategoryPopupMenu;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.ClassifyWrapper;
import com.ralladex.vrmu.common.util.DeviceUtil;

import java.util.List;

/**
 * 分类标题
 */

public class VideoHomeClassifyWrapperDelegate extends ItemViewDelegate<ClassifyWrapper, VideoHomeClassifyWrapperDelegate.ClassifyTitleVH> {
    private Context context;
    /**
     * Passed to every holder created; it may be null, and then clicks are not reported.
     */
    private OnRecycleItemListener listener;

    public VideoHomeClassifyWrapperDelegate(Context context, OnRecycleItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ClassifyTitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.video_home_item_classify_wrapper, parent, false);
        return new ClassifyTitleVH(convertView, listener);
    }

    @Override
    public void onBindViewHolder(List<?> payloads, ClassifyWrapper item, RecyclerView.Adapter adapter, ClassifyTitleVH holder, int position) {
        // The wrapper must be stored before any tap, because the popup reads its data when it is
        // first built.
        holder.setItem(item);
        // The holder itself handles both clicks and tells them apart by view id.
        holder.tbVideoNewHot.setOnClickListener(holder);
        holder.tvAllCategory.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ClassifyWrapper;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Returning the full count makes this row span every column; for example, in a 2-column
        // grid it takes both.
        return layoutManager.getSpanCount();
    }

    static class ClassifyTitleVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tb_video_new_hot)
        ToggleButton tbVideoNewHot;
        @BindView(R.id.tv_all_category)
        TextView tvAllCategory;
        @BindView(R.id.v_category_line)
        View vCategoryLine;

        /**
         * Last bound wrapper; its category list is read only when the popup is first built.
         */
        private ClassifyWrapper item;
        private Context context;
        /**
         * Built on the first tap of the category label and reused after that, so its list stays
         * the one from that first tap.
         */
        private CategoryPopupMenu categoryPopupMenu;
        private OnRecycleItemListener listener;

        public ClassifyTitleVH(View itemView, OnRecycleItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
            this.listener = listener;
        }

        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.tb_video_new_hot:
                    if (listener != null) {
                        // A ToggleButton flips its checked state before the click listener runs,
                        // so this reads the new state: checked sends 1 and unchecked sends 2.
                        listener.OnRecycleItemClick(v, tbVideoNewHot.isChecked() ? 1 : 2);
                    }
                    break;
                case R.id.tv_all_category:
                    // Lazily builds the popup; a null classify from the menu is ignored.
                    if (categoryPopupMenu == null) {
                        categoryPopupMenu = new CategoryPopupMenu(context, (Classify classify) -> {
                            if (classify == null) {
                                return;
                            }
                            // Marks the picked id as selected, then dismisses; the dismiss
                            // listener below restores the closed arrow before the pick is
                            // reported.
                            categoryPopupMenu.setClassifyId(classify.getId());
                            categoryPopupMenu.dismiss();
                            if (listener != null) {
                                listener.OnRecycleItemClick(v, classify);
                            }
                        });
                        // Any dismissal, by a pick or from outside, switches the label arrow back
                        // to its closed drawable.
                        categoryPopupMenu.setOnDismissListener(() -> setCategoryDrawable(false));
                        categoryPopupMenu.setCategoryList(item.getData());
                    }
                    // The open arrow is set before the popup shows, so the label matches the popup
                    // state.
                    setCategoryDrawable(true);
                    // Anchored below the divider, shifted 12dp to the left, with left gravity.
                    categoryPopupMenu.showAsDropDown(vCategoryLine, (int) -DeviceUtil.dpToPx(context, 12), 0, Gravity.LEFT);
                    break;
            }
        }

        public void setItem(ClassifyWrapper item) {
            this.item = item;
        }

        private void setCategoryDrawable(boolean open) {
            Drawable drawable;
            if (open)
                drawable = ContextCompat.getDrawable(context, R.drawable.music_hall_arrow_left);
            else
                drawable = ContextCompat.getDrawable(context, R.drawable.music_hall_arrow_right);
            // setCompoundDrawables uses the drawable's existing bounds, so without this line the
            // arrow would draw with zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAllCategory.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
