/*
 * Pull-to-refresh header that drives a scaling image and a prompt label from RefreshLayout
 * callbacks, and offsets every distance by a top band of status bar height plus 48 dp. onStart
 * caches the image's frame animation. onMove scales the image and swaps the prompt. onRefreshing
 * plays the animation, and onRefreshComplete or onReset stop it. The distance, drag range and
 * duration callbacks all share the same top band.
 */
package com.ralladex.vrmu.common.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.annotation.StringRes;
import android.support.v4.math.MathUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;

public class WuHomeRefreshHeader extends RelativeLayout implements RefreshLayout.RefreshBehavior {

    private ImageView ivPull;

    private TextView tvPull;

    private AnimationDrawable animationDrawable;

    public WuHomeRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public WuHomeRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WuHomeRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.common_layout_wu_pull_header, this);
        tvPull = (TextView) findViewById(R.id.tv_pull);
        ivPull = (ImageView) findViewById(R.id.iv_pull);
    }

    @Override
    public void onStart(float y, int refreshDistance) {
        // The image drawable must be an AnimationDrawable or this cast throws. onRefreshing starts
        // the cached instance without a null check, so it relies on onStart having run first.
        animationDrawable = (AnimationDrawable) ivPull.getDrawable();
    }

    @Override
    public void onMove(float y, float percentage, int refreshDistance) {
        // Scale is the fraction of the refresh distance dragged: with refreshDistance 200, y 100
        // gives 0.5 and y 300 gives 1.5, which the clamp caps at 1.
        float clamp = y / refreshDistance;
        clamp = MathUtils.clamp(clamp, 0, 1); // 防止拖动超过刷新高度时，图片继续放大
        ivPull.setScaleX(clamp);
        ivPull.setScaleY(clamp);
        // At y exactly equal to the distance the pull prompt still shows; the release prompt needs
        // y strictly greater.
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
     * Adds the top band to the library's distance, so with a 216 px band, 300 becomes 516.
     */
    @Override
    public int refreshDistance(int i) {
        // i + 状态栏的高度 + 标题栏高度
        return i + getRefreshTopHeight();
    }

    /**
     * 刷新动画开始顶部距离
     * @return 顶部距离
     */
    private int getRefreshTopHeight(){
        // The status bar counts only on API 19 and later; with a 72 px bar at density 3 the band
        // is 72 + 144 = 216 px.
        return (int) ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? StatusBarUtil.getStatusBarHeight(getContext()) : 0)
                + DeviceUtil.dpToPx(getContext(), 48));
    }

    @Override
    public int dragRange(int i) {
        // Doubles the base range before adding the band once, so 300 becomes 600 plus the band.
        return i * 2 + getRefreshTopHeight();
    }

    /**
     * Duration is 3 per dp of distance: at density 3, 300 px is 100 dp, giving 300.
     */
    @Override
    public int animationDuration(int i) {
        // 3 是动画持续时间除以刷新高度
        return  pxToDp(i) * 3;
    }

    private int pxToDp(@Px int px){
        // Rounds up, so 301 px at density 3 (100.33 dp) becomes 101.
        return (int) Math.ceil(px / (getResources().getDisplayMetrics().density));
    }

    @Override
    public boolean onLayoutChild(View child, View givenDragView) {
        return false;
    }
}
