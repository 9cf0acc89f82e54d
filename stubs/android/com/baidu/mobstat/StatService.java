// Stand-in for Baidu Mobile Statistics (mtj-sdk): an analytics service, not rebuilt here; its calls are accepted and nothing is sent.
package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

public class StatService {
    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void enableDeviceMac(Context context, boolean enable) {
    }

    public static void start(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
    }
}
