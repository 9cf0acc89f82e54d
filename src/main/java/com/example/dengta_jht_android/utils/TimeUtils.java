/*
 * Date helpers that wrap utilcode's TimeUtils. Parsing never fails outward: it falls back to the
 * current time.
 */
package com.example.dengta_jht_android.utils;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * Parses a yyyy-MM-dd date; text after the date is ignored. Never returns null: an unreadable
     * date gives the current time.
     */
    public static Date stringToDate(String time) {
        Date date = time == null ? null : com.blankj.utilcode.util.TimeUtils.string2Date(time, "yyyy-MM-dd");
        // The fallback means callers always get a Date. For example, null and "abc" both give the
        // current moment.
        return date != null ? date : new Date();
    }

    public static String millis2String(long millis, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, format);
    }
}
