/*
 * A loading panel that stacks a logo image, an animated VideoLoadView strip and a white message
 * text vertically, centred over a background drawable. init builds and adds the three children
 * once, from the constructor, so values chosen there, such as the message margin, keep the
 * orientation current at construction. The panel's own size is recomputed on every measure from
 * the screen metrics: full screen width, and either the full screen height in landscape or a third
 * of it in portrait.
 */
package com.ralladex.medialib.widget.load;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralladex.medialib.R;

public class VideoLoadLayout extends LinearLayout {

    private int top;

    private ImageView logoView;

    private int height;

    private int width;

    private VideoLoadView mProgress;

    private Context context;

    private TextView msgView;

    public VideoLoadLayout(@NonNull Context context) {
        this(context, null);
    }

    public VideoLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the children are measured with the parent's specs; the panel's own
        // size then ignores those specs. For example, a 1080x1920 portrait screen gives 1080x640.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getScreenWidth(context);
        height = getHeight(context);
        setMeasuredDimension(width, height);
    }

    private void init() {
        setBackgroundResource(R.drawable.pic_bg);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        initLogoView();
        initProgress();
        initMsg();
        addView(logoView);
        addView(mProgress);
        addView(msgView);
    }

    private void initLogoView() {
        logoView = new ImageView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The logo is a third of the screen wide (1080 px gives 360) and its height wraps.
        params.width = getScreenWidth(context) / 3;
        logoView.setLayoutParams(params);
        logoView.setImageResource(R.drawable.pic_vrmu);
    }

    private void initProgress() {
        mProgress = new VideoLoadView(context);
    }

    private void initMsg() {
        msgView = new TextView(context);
        msgView.setText("即将播放");
        msgView.setTextColor(Color.WHITE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin is chosen once, at construction: 40dp in landscape and 20dp in portrait. A
        // later rotation does not change it unless the view is rebuilt.
        params.bottomMargin = dpToPx(isLandscape() ? 40 : 20);
        msgView.setLayoutParams(params);
    }

    private int getHeight(Context context) {
        if (isLandscape()) return getScreenHeight(context);
        return getScreenHeight(context) / 3;
    }

    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a window service the size is 0, which collapses the measured panel.
        if (wm == null) return 0;
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Static, so it works without an instance; VideoLoadView keeps its own identical copy.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm == null) return 0;
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private int dpToPx(int dp) {
        // The cast truncates; for example, 20dp at density 2.75 gives 55 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
