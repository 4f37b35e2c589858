/*
 * Fades ViewPager pages by their offset from the current slot. A page's alpha is 1 minus the
 * absolute position inside [-1, 1], and fully opaque outside that range, set through ViewHelper.
 */
package com.ralladex.vrmu.pay.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * ViewPager的滑动透明度效果
 */

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    /**
     * Holds only the most recent alpha; one transformer serves every page, so the field keeps no
     * per-page state.
     */
    private float alpha;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {     //[-Infinity,-1)
            ViewHelper.setAlpha(view, 1);
        } else if (position <= 0) {    //[-1,0]
            //position是负数，透明度随position从-1到0逐渐变为不透明
            alpha = 1 + position;
            // E.g. position -0.25, a page a quarter off to the left, gives alpha 0.75.
            ViewHelper.setAlpha(view, alpha);
        } else if (position <= 1) {    // (0,1]
            //透明度随position从0到1逐渐变为透明
            alpha = 1- position;
            ViewHelper.setAlpha(view, alpha);
        } else {   // (1,+Infinity]
            ViewHelper.setAlpha(view, 1);
        }
    }
}
