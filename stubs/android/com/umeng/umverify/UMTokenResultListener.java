// Stand-in for the carrier one-tap sign-in SDK (U-Verify, com.umeng.umverify), which is not
// served: the listener that receives the SDK's JSON results (see UMTokenRet).
package com.umeng.umverify;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
