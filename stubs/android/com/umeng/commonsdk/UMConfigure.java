// Stand-in for the UMeng common SDK: an analytics service, not rebuilt here; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * This method does nothing in this stub, whereas UMeng's own starts the SDK and its reporting.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
