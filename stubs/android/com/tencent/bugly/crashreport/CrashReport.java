// Stand-in for Tencent Bugly crash reporting: a reporting service, not rebuilt here; nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /**
     * This method does nothing in this stub, whereas Bugly's own starts catching crashes and
     * uploading them.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
