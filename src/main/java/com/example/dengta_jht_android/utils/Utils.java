/*
 * Static holder for the application context. init registers the Application with utilcode, and
 * getContext returns the one utilcode holds, for RetrofitClient and other helpers.
 */
package com.example.dengta_jht_android.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has none, through utilcode's Utils.
 */
public final class Utils {

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static Context getContext() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
