/*
 * Pages a fixed list of prebuilt views. Each page attaches the stored view itself and returns that
 * same view as its key. isViewFromObject matches pages by identity, and destroyItem detaches the
 * view again.
 */
package com.ralladex.vrmu.music.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the player: one ready-made view per page.
 */
public class MusicPlayPageAdapter extends PagerAdapter {
    private List<View> mViews;

    public MusicPlayPageAdapter(List<View> views) {
        // The caller's list is held, not copied. If its size changes, the pager must be told
        // through a data-set change notification.
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view that already has a parent makes addView throw, so a view must not appear twice in
        // the list or stay attached elsewhere.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
