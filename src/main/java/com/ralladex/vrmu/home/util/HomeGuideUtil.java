/*
 * Builds a three-step tap-through guide overlay and returns it unattached, so the caller must add
 * the returned view to a parent itself. Each tap removes the current step from the inflated root
 * and reveals the next. The third tap removes the last step and leaves the root in place.
 */
package com.ralladex.vrmu.home.util;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.StatusBarUtil;

public class HomeGuideUtil {

    /**
     * 添加头部新手引导界面
     * @param activity 用于获取DecorView，如果 container 为空则使用 DecorView
     */
    public static View addGuideLayout(Activity activity, @Nullable ViewGroup container) {

        ViewGroup decorView = container;

        if (decorView == null) {
            decorView = (ViewGroup) activity.getWindow().getDecorView();
        }
        
        // The chosen parent only supplies layout parameters because attachToRoot is false. The
        // activity is still needed for the inflater even when a container is given.
        ViewGroup rootView = (ViewGroup) LayoutInflater
                .from(activity)
                .inflate(R.layout.home_guide_view, decorView, false);

        View rly_guide_one = rootView.findViewById(R.id.rly_guide_one);
        View rly_guide_two = rootView.findViewById(R.id.rly_guide_two);
        View rly_guide_three = rootView.findViewById(R.id.rly_guide_three);
        View rly_guide_user = rootView.findViewById(R.id.rly_guide_user);
        View rippleViewGuide = rootView.findViewById(R.id.ripple_v_guide_two);

        
        StatusBarUtil.addStatusBarHeightMarginTop(rly_guide_user);
        
        StatusBarUtil.addStatusBarHeightMarginTop(rippleViewGuide);

        // Steps two and three are made visible here only by these listeners, so in this code they
        // appear in the order one, two, three.
        rly_guide_one.setOnClickListener(v -> {
            rly_guide_two.setVisibility(View.VISIBLE);
            rootView.removeView(v);
        });

        rly_guide_two.setOnClickListener(v -> {
            rly_guide_three.setVisibility(View.VISIBLE);
            rootView.removeView(v);
        });

        rly_guide_three.setOnClickListener(rootView::removeView);
        
        return rootView;
    }
}
