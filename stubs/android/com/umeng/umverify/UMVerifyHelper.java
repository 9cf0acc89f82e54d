// Stand-in for the carrier one-tap sign-in SDK (U-Verify, com.umeng.umverify), which is not
// served. It answers as a device without carrier one-tap support: the environment check fails and
// a token request reports failure to the listener, so the app falls back to SMS login.
package com.umeng.umverify;

import android.content.Context;

public class UMVerifyHelper {
    /**
     * Token obtained.
     */
    public static final String CODE_SUCCESS = "600000";
    /**
     * The user closed the sign-in page.
     */
    public static final String CODE_CANCEL = "700000";
    /**
     * The device or its network cannot do carrier one-tap sign-in.
     */
    public static final String CODE_UNAVAILABLE = "600024";

    private final UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    /**
     * @return whether carrier one-tap sign-in can run here; never on this device
     */
    public boolean checkEnvAvailable() {
        // This check always returns false in this stub, whereas the SDK's own checks the SIM and
        // the mobile data network.
        return false;
    }

    public void getLoginToken(Context context, int timeout) {
        // The request fails at once in this stub, never opening the sign-in page that the SDK's
        // own shows.
        listener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"本机不支持一键登录\"}");
    }

    public void quitLoginPage() {
    }
}
