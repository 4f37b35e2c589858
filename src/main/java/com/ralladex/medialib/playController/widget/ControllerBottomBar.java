/*
 * Builds a horizontal strip in code: a play/pause text, a position text, a seek bar and a duration
 * text. The caller pushes state in with setMax for the duration, setProgress for the position and
 * setSecondaryProgress for the buffered amount, all on the seek bar's scale. User actions flow
 * back out through two listeners: one for a tap on the play text and one for the end of a drag.
 * The isTouching flag is set and cleared by the seek bar callbacks, and while it is set
 * setProgress does nothing, so the caller's updates don't fight the finger.
 */
package com.ralladex.medialib.playController.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralladex.medialib.playController.util.ControllerUtil;

/**
 * Bottom bar of the player controls: a play/pause button, the position, a seek bar and the
 * duration. Positions are in seconds. A drag is reported when the finger lifts.
 */
public class ControllerBottomBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private TextView tvPlayState;
    private TextView tvPosition;
    private TextView tvDuration;
    private SeekBar seekBar;
    /**
     * Last state given to setPlayState. A tap reports it unchanged, so the text only flips when
     * the caller calls setPlayState again.
     */
    private boolean isPlayingState;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch.
     */
    private boolean isTouching;

    private OnStopTouchProgressChangeListener onStopTouchProgressChangeListener;
    private OnPlayStateChangeListener onPlayStateChangeListener;
    private PopVideoQuality.OnVideoQualityItemClickListener onVideoQualityItemClickListener;

    public ControllerBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public ControllerBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Half-transparent black: the alpha byte 0x80 is about 50%.
        setBackgroundColor(0x80000000);
        tvPlayState = createText(context);
        // With no listener set, a tap does nothing.
        tvPlayState.setOnClickListener(v -> {
            if (onPlayStateChangeListener != null) {
                onPlayStateChangeListener.onPlayStatusChanged(isPlayingState);
            }
        });
        tvPosition = createText(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        tvDuration = createText(context);
        addView(tvPlayState);
        addView(tvPosition);
        // Zero width with weight 1 gives the seek bar all the width the three texts leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvDuration);
        // Starts at 00:00 of 00:00 with the "播放" text, and stays hidden until show is called.
        reset();
        setVisibility(GONE);
    }

    private TextView createText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(16, 8, 16, 8);
        return textView;
    }

    public void setOnStopTouchProgressChangeListener(OnStopTouchProgressChangeListener listener) {
        onStopTouchProgressChangeListener = listener;
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        onPlayStateChangeListener = listener;
    }

    public void setOnVideoQualityItemClickListener(PopVideoQuality.OnVideoQualityItemClickListener listener) {
        onVideoQualityItemClickListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void reset() {
        setPlayState(false);
        seekBar.setMax(0);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        tvPosition.setText(ControllerUtil.formatTimeByMmSs(0));
        tvDuration.setText(ControllerUtil.formatTimeByMmSs(0));
    }

    public void setPlayState(boolean isPlaying) {
        isPlayingState = isPlaying;
        tvPlayState.setText(isPlaying ? "暂停" : "播放");
    }

    public void setMax(int max) {
        seekBar.setMax(max);
        // The 1000L keeps the product in long range; for example, max 215 shows "03:35".
        tvDuration.setText(ControllerUtil.formatTimeByMmSs(max * 1000L));
    }

    /**
     * Ignored while the user drags, so the thumb stays under the finger.
     */
    public void setProgress(int progress) {
        if (isTouching) {
            return;
        }
        seekBar.setProgress(progress);
        tvPosition.setText(ControllerUtil.formatTimeByMmSs(progress * 1000L));
    }

    public void setSecondaryProgress(int secondaryProgress) {
        seekBar.setSecondaryProgress(secondaryProgress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes already set the text in setProgress, so only drags update it here,
        // which gives live feedback while the caller's updates are blocked.
        if (fromUser) {
            tvPosition.setText(ControllerUtil.formatTimeByMmSs(progress * 1000L));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTouching = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Cleared before the report, so a setProgress the listener makes in response is applied.
        isTouching = false;
        if (onStopTouchProgressChangeListener != null) {
            // Sends one position, on the seek bar's scale, per drag; intermediate values are never
            // reported.
            onStopTouchProgressChangeListener.onStopTouchProgressChange(seekBar.getProgress());
        }
    }

    public interface OnStopTouchProgressChangeListener {
        void onStopTouchProgressChange(int stopProgress);
    }

    public interface OnPlayStateChangeListener {
        void onPlayStatusChanged(boolean isPlayingState);
    }
}
