/*
 * Shows HomeMenu items as a logo and a name. A tap opens the classify screen for that menu's name
 * and then notifies an optional listener. Each holder captures the listener when it is created, so
 * setOnMenuItemClickListener has to be called before holders are made; holders created earlier
 * keep the earlier value.
 */
package com.ralladex.vrmu.home.adapterDelegate.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.ralladex.vrmu.home.component.activity.HomeClassifyActivity;
import com.ralladex.vrmu.home.entities.HomeMenu;

import java.util.List;

public class HomeMenuDelegate extends ItemViewDelegate<HomeMenu, HomeMenuDelegate.MusicHomeMenuVH> {
    private OnMenuItemClickListener onMenuItemClickListener;

    @Override
    public MusicHomeMenuVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_home_item_menu, parent, false);
        // The delegate's current listener, possibly null, is copied into the new holder here and
        // is not refreshed later.
        return new MusicHomeMenuVH(view, onMenuItemClickListener);
    }

    @Override
    public void onBindViewHolder(List<?> dataSet, HomeMenu item, RecyclerView.Adapter adapter,
                                 MusicHomeMenuVH holder, int positionMapping) {
        // getMenuLogo is used as a drawable resource id, not as a URL.
        holder.ivMenuLogo.setImageResource(item.getMenuLogo());
        holder.tvMenuName.setText(item.getName());
        holder.setItem(item);
        // The holder is its own click listener and reads the item stored by setItem, so rebinding
        // a reused holder retargets its click.
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof HomeMenu;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    static class MusicHomeMenuVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_menu_logo)
        ImageView ivMenuLogo;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        private HomeMenu item;
        private OnMenuItemClickListener onMenuItemClickListener;

        public MusicHomeMenuVH(View itemView, OnMenuItemClickListener onMenuItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onMenuItemClickListener = onMenuItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // item is null only before the first bind, because nothing in this delegate clears it
            // on recycle.
            if (item==null) return;
            Context context = v.getContext();
            Intent intent = HomeClassifyActivity.getIntent(context, item.getName());
            // NEW_TASK lets startActivity succeed even when the view's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The listener runs only after the classify screen has been started, and it is skipped
            // when none was set.
            if (onMenuItemClickListener!= null) {
                onMenuItemClickListener.onMenuItemClick(item);
            }
        }

        public void setItem(HomeMenu item) {
            this.item = item;
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(HomeMenu homeMenu);
    }
}
