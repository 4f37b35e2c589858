/*
 * Turns LRC text into entries sorted by time in milliseconds, and finds the entry for a playback
 * time. parse makes one entry per time tag, so a line with two tags yields two entries that share
 * its text. LrcView keeps the sorted list and looks up its current line with indexAt.
 */
package com.ralladex.vrmu.music.widget.lrc;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One timed lyric line, parsed from LRC text ("[mm:ss.xx]words"; a line may carry several tags).
 */
class LrcEntry implements Comparable<LrcEntry> {
    private static final Pattern TAG = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    final long time;
    final String text;

    LrcEntry(long time, String text) {
        this.time = time;
        this.text = text;
    }

    static List<LrcEntry> parse(String lrc) {
        List<LrcEntry> entries = new ArrayList<>();
        if (TextUtils.isEmpty(lrc)) {
            return entries;
        }
        for (String line : lrc.split("\\r?\\n")) {
            Matcher m = TAG.matcher(line);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // Only tags that follow each other with no gap from the start of the line count,
            // because m.start() == end stops at the first gap. A tag later in the line stays part
            // of the words, and a line with no leading tag gives no entry.
            while (m.find() && m.start() == end) {
                // Scales the fraction by its digit count: "5" is 500 ms, "05" is 50 ms and "005"
                // is 5 ms. E.g. [01:02.50] gives 60000 + 2000 + 500 = 62500.
                long ms = m.group(3) == null ? 0 : Long.parseLong(m.group(3)) * (m.group(3).length() == 2 ? 10 : m.group(3).length() == 1 ? 100 : 1);
                times.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                end = m.end();
            }
            String text = line.substring(end).trim();
            for (Long t : times) {
                entries.add(new LrcEntry(t, text));
            }
        }
        // Lines with several tags put times out of order, and indexAt needs them ascending.
        Collections.sort(entries);
        return entries;
    }

    /**
     * Index of the last line whose time has come, or -1 before the first line.
     */
    static int indexAt(List<LrcEntry> entries, long time) {
        // Stops at the first later entry, which is correct only because parse returns the list
        // sorted.
        int index = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).time <= time) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }

    @Override
    public int compareTo(LrcEntry o) {
        return Long.compare(time, o.time);
    }
}
