// Stand-in for the carrier one-tap sign-in SDK (U-Verify, com.umeng.umverify), which is not
// served: one result of the SDK, read from the JSON its listener receives.
package com.umeng.umverify;

import com.google.gson.Gson;

public class UMTokenRet {
    private String code;
    private String token;

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
