/*
 * Gate for error logging: until init(true) is called, e() drops every message, and init(false)
 * silences it again.
 */
package com.example.dengta_jht_android.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Debug log through utilcode's LogUtils; silent until init(true).
 */
public class KLog {
    private static boolean isShow = false;

    public static void init(boolean show) {
        isShow = show;
    }

    public static void e(String msg) {
        if (isShow) {
            LogUtils.e(msg);
        }
    }
}
