/*
 * Keeps a clear icon in the right compound-drawable slot only while the field has focus and text,
 * updated from a focus listener and a text watcher. A touch that ends over that slot empties the
 * text and is still passed on to normal EditText handling. The icon is the right drawable set in
 * the layout, or a default one when none was set.
 */
package com.ralladex.vrmu.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralladex.vrmu.R;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; tapping the
 * button empties it.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable; one given in the layout becomes the clear icon before the
        // slot is emptied below.
        Drawable end = getCompoundDrawables()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, R.drawable.common_edit_clear);
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // A later setOnFocusChangeListener call replaces this listener, and the icon then stops
        // following focus.
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            setClearIconVisible(focus && length() > 0);
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasFocus mirrors the focus listener, so text set from code while the field is
                // unfocused never shows the icon.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight includes the icon and its padding, so the hit area runs from
            // the icon's left edge to the inner edge of the right padding: with width 300, total
            // right padding 60 and padding 12, x from 240 to 288 clears.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] ds = getCompoundDrawables();
        setCompoundDrawables(ds[0], ds[1], visible ? clearDrawable : null, ds[3]);
    }
}
