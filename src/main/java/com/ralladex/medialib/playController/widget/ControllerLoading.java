/*
 * Stacks a spinner above a white speed text, built in code and hidden at first; show and hide
 * toggle it, and setNetSpeed replaces the text.
 */
package com.ralladex.medialib.playController.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading indicator over the player: a spinner with the current download speed under it.
 */
public class ControllerLoading extends LinearLayout {
    /**
     * The only child kept in a field, since only the speed text changes after construction.
     */
    private TextView tvNetSpeed;

    public ControllerLoading(@NonNull Context context) {
        this(context, null);
    }

    public ControllerLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // A plain ProgressBar defaults to the indeterminate circular style.
        addView(new ProgressBar(context));
        tvNetSpeed = new TextView(context);
        tvNetSpeed.setTextColor(Color.WHITE);
        addView(tvNetSpeed);
        // Hidden until show; the speed text stays empty until the first setNetSpeed.
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * @param netSpeed speed in KB/s, shown as for example "128KB/s"
     */
    public void setNetSpeed(int netSpeed) {
        tvNetSpeed.setText(netSpeed + "KB/s");
    }
}
