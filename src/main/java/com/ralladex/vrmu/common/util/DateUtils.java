/*
 * Converts between date strings, Date objects and epoch milliseconds using SimpleDateFormat
 * patterns, and keeps a simple client-to-server clock offset. Every conversion builds its own
 * formatter, so no formatter state is shared between calls or threads. Parse failures are handled
 * two ways: toDate wraps them in a RuntimeException, while stringToTime logs through L and returns
 * 0. converDateStringFormat and compareDate are built on toDate and toString, and longToString
 * ends in milliSecondsToDateStr.
 */
package com.ralladex.vrmu.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * DateTimeUtil TAG
     */
    private static final String TAG = "DateTimeUtil";

    /**
     * 工具类，不允许实例化
     */
    private DateUtils() {
    }

    /**
     * 时间转换 从String到Date
     *
     * @param date   来源 String
     * @param format 格式
     * @return date
     */
    public static Date toDate(String date, String format) {
        // Null or empty input yields null before the format is checked, so an empty date with a
        // null format still returns null.
        if (date == null || "".equals(date)) {
            return null;
        }
        if (format == null) {
            throw new IllegalArgumentException("`format` must not be null.");
        }
        SimpleDateFormat fmter = new SimpleDateFormat(format);
        try {
            return fmter.parse(date);
        } catch (ParseException e) {
            // Unparseable text becomes an unchecked exception here, whereas stringToTime returns 0
            // for the same case.
            throw new RuntimeException(e);
        }
    }

    /**
     * 转时间 从Date到String
     *
     * @param date   来源 Date
     * @param format 格式
     * @return s
     */
    public static String toString(Date date, String format) {
        if (date == null) {
            return null;
        }
        if (format == null) {
            throw new IllegalArgumentException("`format` must not be null.");
        }
        SimpleDateFormat fmter = new SimpleDateFormat(format);
        return fmter.format(date);
    }

    /**
     * 计算时间差
     *
     * @param serverTimeDate 时间差
     * @return time
     */
    public static long calcTimeOffset(long serverTimeDate) {
        // Positive when the local clock is ahead of the given timestamp; the result is meant to be
        // passed to getDateWithTimeOffset.
        long timeOffset = System.currentTimeMillis() - serverTimeDate;
        return timeOffset;
    }

    /**
     * 获取带时差的当前时间
     *
     * @param serverTimeDate 时间差
     * @return time
     */
    public static Date getDateWithTimeOffset(long serverTimeDate) {
        // With an offset from calcTimeOffset this estimates the current server time: server 1000
        // and local 1500 give offset 500, and 200 ms later local 1700 minus 500 returns 1200.
        return new Date(System.currentTimeMillis() - serverTimeDate);
    }

    public static Date addSecond(Date d, int second) {
        Calendar gc = Calendar.getInstance();
        gc.setTime(d);
        // Calendar carries overflow into minutes, hours and days, and a negative count moves the
        // date backwards.
        gc.add(Calendar.SECOND, second);
        return gc.getTime();
    }

    public static int compareDate(String DATE1, String DATE2, String format) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(toDate(DATE1, format));
        c2.setTime(toDate(DATE2, format));

        // Both strings are parsed with the same pattern and compared as instants; the branches
        // below reduce the sign to -1, 0 or 1.
        int result = c1.compareTo(c2);
        if (result > 0) {
            // date1 大于 date2
            return 1;
        } else if (result < 0) {
            // date1 小于 date2
            return -1;
        } else if (result == 0) {
            // date1 等于 date2
            return 0;
        }
        return 1;
    }

    /**
     * Parses with oldFormat and reformats with newFormat; a null or empty value gives null, and
     * text that does not match oldFormat throws.
     */
    public static String converDateStringFormat(String value, String oldFormat, String newFormat) {
        return toString(toDate(value, oldFormat), newFormat);
    }

    public static String longToString(long time, String format) {
        String result = "";
        result = DateUtils.milliSecondsToDateStr(time, format);
        return result;
    }

    public static String longToString(String time, String format) {
        // Non-numeric text throws NumberFormatException before any formatting.
        long millis = Long.parseLong(time);
        return longToString(millis, format);
    }

    public static String milliSecondsToDateStr(long millis, String formatPattern) {
        SimpleDateFormat formatter = getFormatter(formatPattern);
        return formatter.format(millis);
    }

    private static SimpleDateFormat getFormatter(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    public static long stringToTime(String dateStr, String fortmat) {
        long result = 0;
        SimpleDateFormat formatter = getFormatter(fortmat);
        try {
            // On failure result keeps its initial 0, which cannot be told apart from the epoch
            // itself.
            result = formatter.parse(dateStr).getTime();
        } catch (ParseException e) {
            L.d(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 转换时间是Java的格式1s=1000ms
     *
     * @param time long类型
     * @return s
     */
    public static String TransformationTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(time));
    }

    /**
     * 转换时间是Java的格式1m=60s
     *
     * @param time long类型
     * @return s
     */
    public static String TransformationTimes(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // Formatted in the default time zone with hours dropped: 90000 ms gives 01:30 when the
        // zone offset is a whole number of hours.
        return format.format(time);
    }

    public static String TransformationTimes(long time, String simpleDataFormat) {
        SimpleDateFormat format = new SimpleDateFormat(simpleDataFormat);
        return format.format(time);
    }

    public static String defaultTransformationTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(time);
    }

    public static String defaultTransformationDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static String durationLong2String(long duration) {
        if (duration < 60) {
            return duration + "秒";
        } else {
            // Integer division truncates, so 125 gives 2 minutes; anything under 60 is shown in
            // seconds.
            return duration / 60 + "分钟";
        }
    }

}
