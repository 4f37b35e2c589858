package com.ralladex.vrmu.music.widget.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Full lyric page: every line, the current one highlighted and kept in the middle. A tap on a line
 * hands that line's time to the OnPlayClickListener.
 */
public class LrcView extends View {

    public interface OnPlayClickListener {
        /**
         * @return true when the tap was handled
         */
        boolean onPlayClick(long time);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private List<LrcEntry> mEntries = new ArrayList<>();
    private int mCurrent = -1;
    private OnPlayClickListener mListener;
    private final GestureDetector mDetector;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(15 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLineHeight = 32 * density;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector receive the rest of the
                // gesture, so onSingleTapUp can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int line = lineAt(e.getY());
                return line >= 0 && mListener != null && mListener.onPlayClick(mEntries.get(line).time);
            }
        });
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        mListener = listener;
    }

    public void loadLrc(String lrc) {
        mEntries = LrcEntry.parse(lrc);
        mCurrent = -1;
        invalidate();
    }

    public void updateTime(long time) {
        // Redraws only when the line changes, so repeated time updates within one line cost no
        // redraw.
        int index = LrcEntry.indexAt(mEntries, time);
        if (index != mCurrent) {
            mCurrent = index;
            invalidate();
        }
    }

    /**
     * Line drawn at height y, or -1.
     */
    int lineAt(float y) {
        if (mEntries.isEmpty()) return -1;
        int line = Math.round((y - getHeight() / 2f) / mLineHeight) + Math.max(mCurrent, 0);
        return line >= 0 && line < mEntries.size() ? line : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to the View's default handling when the detector does not consume the event.
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int current = Math.max(mCurrent, 0);
        for (int i = 0; i < mEntries.size(); i++) {
            float y = centerY + (i - current) * mLineHeight;
            // Skips lines lying more than one line height above or below the view.
            if (y < -mLineHeight || y > getHeight() + mLineHeight) continue;
            mPaint.setColor(i == mCurrent ? Color.WHITE : Color.argb(0x99, 0xFF, 0xFF, 0xFF));
            canvas.drawText(mEntries.get(i).text, getWidth() / 2f, y, mPaint);
        }
    }
}
