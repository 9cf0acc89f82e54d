/*
 * Status bar helpers for an Activity, through BarUtils and the window. In BarUtils, light mode
 * means dark icons, so passing false gives light icons.
 */
package com.example.dengta_jht_android.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /**
     * Transparent status bar with light icons; the content is drawn beneath it.
     */
    public static void transparencyBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, false);
    }

    /**
     * Dark status bar icons, for a light bar.
     */
    public static void StatusBarLightMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }

    /**
     * @param colorRes a colour resource id, such as R.color.white
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        // Window.setStatusBarColor exists only from API 21; the resource id is resolved to a
        // colour first.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
