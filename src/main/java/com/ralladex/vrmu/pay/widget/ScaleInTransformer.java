package com.ralladex.vrmu.pay.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager的缩放效果: the page in the middle is full size, its neighbours shrink to minScale.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale > 0 && minScale < 1 ? minScale : DEFAULT_MIN_SCALE;
    }

    @Override
    public void transformPage(View view, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
