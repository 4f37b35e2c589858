/*
 * Shows the text of one parsed lyric entry. loadLrc parses the lyric text into entries and shows
 * the first one. updateTime, and onDrag which just forwards to it, looks up the entry for a time
 * with LrcEntry.indexAt and replaces the text only when that index changes. A negative index falls
 * back to the first entry's text, or to empty text when nothing was parsed.
 */
package com.ralladex.vrmu.music.widget.lrc;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the one lyric line that belongs to the play position.
 */
public class SingleLrcView extends AppCompatTextView {
    private List<LrcEntry> mEntries = new ArrayList<>();
    /**
     * Index of the entry now shown. loadLrc resets it to -1, so the next non-negative index from
     * updateTime counts as a change and sets the text.
     */
    private int mCurrent = -1;

    public SingleLrcView(Context context) {
        super(context);
    }

    public SingleLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadLrc(String lrc) {
        mEntries = LrcEntry.parse(lrc);
        mCurrent = -1;
        setText(mEntries.isEmpty() ? "" : mEntries.get(0).text);
    }

    public boolean hasLrc() {
        return !mEntries.isEmpty();
    }

    public void updateTime(long time) {
        int index = LrcEntry.indexAt(mEntries, time);
        // Comparing with mCurrent skips setText on every call that stays within the same line.
        if (index != mCurrent) {
            mCurrent = index;
            if (index >= 0) {
                setText(mEntries.get(index).text);
            } else {
                setText(mEntries.isEmpty() ? "" : mEntries.get(0).text);
            }
        }
    }

    /**
     * While the seek bar is dragged the line follows the dragged position.
     */
    public void onDrag(long time) {
        updateTime(time);
    }
}
