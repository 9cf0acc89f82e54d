/*
 * Keeps request settings in the "request" preference file through SPUtils: a base URL string, a
 * force-local flag and a token key name. The strings read back as empty and the flag as false when
 * nothing has been saved.
 */
package com.example.dengta_jht_android.net.spconstants;

import com.example.dengta_jht_android.utils.SPUtils;
import com.example.dengta_jht_android.utils.Utils;

public class SpRequestConstants {
    private static String FILE_NAME = "request";

    /**
     * Resets all three values at once, so later reads return their defaults.
     */
    public static void removeAll() {
        SPUtils.removeAll(Utils.getContext(), FILE_NAME);
    }

    public static void saveBaseUrl(String baseUrl) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "base_url", baseUrl);
    }

    public static String getBaseUrl() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "base_url", "");
    }


    public static void saveForceLocal(boolean force) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "force_local", force);
    }

    public static boolean getForceLocal() {
        // The Boolean default false matches the cast to boolean applied to the stored value.
        return (boolean) SPUtils.getData(Utils.getContext(), FILE_NAME, "force_local", false);
    }

    public static void saveTokenKey(String tokenKey) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "token_key", tokenKey);
    }

    public static String getTokenKey() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "token_key", "");
    }


}
