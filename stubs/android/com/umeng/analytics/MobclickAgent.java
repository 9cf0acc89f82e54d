// Stand-in for UMeng analytics: an analytics service, not rebuilt here; nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * The page-session calls are empty here, whereas UMeng's own record session and page events.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }
}
