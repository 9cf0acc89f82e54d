/*
 * Persists one boolean flag under the key "isOpen" in the "finger" preference file, and
 * getFingerStatus reports false until a value is saved.
 */
package com.example.dengta_jht_android.net.spconstants;

import com.example.dengta_jht_android.utils.SPUtils;
import com.example.dengta_jht_android.utils.Utils;

public class SpFingerConstants {
    private static String FILE_NAME = "finger";

    /**
     * Wipes the file, so the flag reads false again.
     */
    public static void removeAll() {
        SPUtils.removeAll(Utils.getContext(), FILE_NAME);
    }

    public static void saveFingerStatus(boolean isOpen) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "isOpen", isOpen);
    }

    public static boolean getFingerStatus() {
        return (boolean) SPUtils.getData(Utils.getContext(),FILE_NAME, "isOpen",false);
    }
}
