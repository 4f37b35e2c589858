/*
 * A black overlay that shows a message with a continue-play button. setNote makes it visible and
 * sets the text, and a click passes the flag last given to setError to the registered listener.
 */
package com.ralladex.medialib.playController.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralladex.medialib.R;

public class ControllerErrorNote extends FrameLayout {
    private TextView tvNote;
    /**
     * False until setError is called.
     */
    private boolean isError;
    public OnContinuePlayClickListener playClickListener;

    public ControllerErrorNote(@NonNull Context context) {
        this(context, null);
    }

    public ControllerErrorNote(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllerErrorNote(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        inflate(context, R.layout.controller_error_note, this);
        tvNote = (TextView) findViewById(R.id.tv_note);
        ((TextView) findViewById(R.id.tv_continue_play)).setOnClickListener(v -> {
            // Clicks with no listener set are ignored. The flag is read at click time, so setError
            // may be called before or after setNote.
            if (playClickListener != null) {
                playClickListener.onContinuePlayClick(ControllerErrorNote.this.isError);
            }
        });
    }

    public void setNote(CharSequence note) {
        show();
        tvNote.setText(note);
    }

    public void setOnContinuePlayClickListener(OnContinuePlayClickListener listener) {
        playClickListener = listener;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the overlay takes no layout space while hidden.
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public interface OnContinuePlayClickListener {
        void onContinuePlayClick(boolean isError);
    }
}
