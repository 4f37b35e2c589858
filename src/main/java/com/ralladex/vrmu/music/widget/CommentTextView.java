/*
 * Shows a small grey number label laid over a fixed icon, used as a compact count badge. Every
 * constructor calls init, which adds the icon first and the label second, so the label is drawn on
 * top. The label sits 10dp from the left edge and shows "999+" until a setText overload replaces
 * it.
 */
package com.ralladex.vrmu.music.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;

/** 自定义 messgeTextView
 *
 */
public class CommentTextView extends RelativeLayout {


    private ImageView imageView;
    private TextView textView;

    public CommentTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.music_play_msn);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        addView(imageView);
        textView = new TextView(getContext());
        LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
        textView.setTextColor(Color.parseColor("#FF999999"));
        textView.setText("999+");
        // The 10dp offset is converted to pixels for the current screen density and truncated to
        // an int.
        params2.leftMargin = (int) DeviceUtil.dpToPx(getContext(), 10);
        textView.setLayoutParams(params2);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Counts above 999 keep their own digits and gain a plus sign: 1500 shows "1500+" and 999
     * shows "999". The number is not capped at 999.
     */
    public void setText(int text) {
        String s = text > 999 ? text + "+" : text + "";
        textView.setText(s);
    }

    public CommentTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
