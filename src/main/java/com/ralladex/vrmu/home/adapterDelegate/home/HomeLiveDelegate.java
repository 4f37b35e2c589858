/*
 * Reuses the live-item delegate's binding and behaviour but inflates the home screen's own live
 * layout. That layout must therefore provide every view that LiveItemVH binds.
 */
package com.ralladex.vrmu.home.adapterDelegate.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.live.adapterDelegate.liveHome.LiveItemDelegate;

public class HomeLiveDelegate extends LiveItemDelegate {


    @Override
    public LiveItemVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_home_item_live, parent, false);
        return new LiveItemVH(view);
    }
}
