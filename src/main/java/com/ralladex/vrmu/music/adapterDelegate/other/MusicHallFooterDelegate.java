/*
 * Renders a footer row in a delegate-based RecyclerView list. Any String item is claimed by
 * isForViewType and inflated from music_hall_item_footer. Binding sets nothing, so the footer
 * shows only what its layout defines, and the String's text is never displayed.
 */
package com.ralladex.vrmu.music.adapterDelegate.other;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;

import java.util.List;

public class MusicHallFooterDelegate extends ItemViewDelegate<String, MusicHallFooterDelegate.MusicHallFooterVH> {

    @Override
    public MusicHallFooterVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params are still applied.
        final View layout = inflater.inflate(R.layout.music_hall_item_footer, parent, false);
        return new MusicHallFooterVH(layout);
    }

    @Override
    public void onBindViewHolder(List<?> items, String model, RecyclerView.Adapter adapter, MusicHallFooterVH holder, int position) {

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String;
    }


    static class MusicHallFooterVH extends RecyclerView.ViewHolder {
        public MusicHallFooterVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
