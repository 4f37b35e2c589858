/*
 * Hands a fixed list of prebuilt page views to a ViewPager. Each page is attached to the pager's
 * container when it is shown and detached when it is paged away, and the View itself is the page
 * key that isViewFromObject compares.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the gift window: one ready-made grid view per page.
 */
public class LiveGiftViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public LiveGiftViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
