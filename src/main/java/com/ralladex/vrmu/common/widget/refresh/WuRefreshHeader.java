/*
 * Pull-to-refresh header with the same image scaling and prompt switching as the home variant, but
 * it reports the library's distances without any top offset and a zero animation duration. onStart
 * caches the frame animation, onRefreshing starts it, and onRefreshComplete or onReset stop it.
 */
package com.ralladex.vrmu.common.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.math.MathUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class WuRefreshHeader extends RelativeLayout implements RefreshLayout.RefreshBehavior {

    private ImageView ivPull;

    private TextView tvPull;

    private AnimationDrawable animationDrawable;

    public WuRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public WuRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WuRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.common_layout_wu_pull_header, this);
        tvPull = (TextView) findViewById(R.id.tv_pull);
        ivPull = (ImageView) findViewById(R.id.iv_pull);
    }

    /**
     * The cast requires the image to hold an AnimationDrawable. onRefreshing has no null check, so
     * onStart must come before it.
     */
    @Override
    public void onStart(float y, int refreshDistance) {
        animationDrawable = (AnimationDrawable) ivPull.getDrawable();
    }

    @Override
    public void onMove(float y, float percentage, int refreshDistance) {
        // For refreshDistance 200, a drag of 50 gives scale 0.25, and anything past 200 stays at
        // full size.
        float clamp = y / refreshDistance;
        clamp = MathUtils.clamp(clamp, 0, 1); // 防止拖动超过刷新高度时，图片继续放大
        ivPull.setScaleX(clamp);
        ivPull.setScaleY(clamp);
        // A drag equal to the distance still shows the pull prompt; the release prompt needs y
        // strictly greater.
        if(y <= refreshDistance){
            tvPull.setText(getString(R.string.pull_to_refresh));
        }else{
            tvPull.setText(getString(R.string.release_to_refresh));
        }
    }

    private String getString(@StringRes int stringId){
        return getResources().getString(stringId);
    }

    @Override
    public void onRefreshing() {
        animationDrawable.start();
        tvPull.setText(getString(R.string.common_pull_loading));
    }

    @Override
    public void onRefreshComplete() {
        tvPull.setText(getString(R.string.complete));
        if(animationDrawable != null){
            animationDrawable.stop();
        }
    }

    @Override
    public void onReset() {
        if(animationDrawable != null){
            animationDrawable.stop();
        }
    }

    /**
     * Passes the given distance through unchanged, with no status bar or title offset.
     */
    @Override
    public int refreshDistance(int i) {
        return i;
    }

    /**
     * The drag range is twice the given value, so 250 becomes 500.
     */
    @Override
    public int dragRange(int i) {
        return i * 2;
    }

    /**
     * Returns 0 whatever value is passed in.
     */
    @Override
    public int animationDuration(int i) {
        return 0;
    }

    @Override
    public boolean onLayoutChild(View child, View givenDragView) {
        return false;
    }
}
