/*
 * Stores the signed-in user's token, id and phone as strings in the "user" preference file, and
 * each getter returns an empty string when its key is unset. removeAll clears the whole file, and
 * remove drops a single key.
 */
package com.example.dengta_jht_android.net.spconstants;

import com.example.dengta_jht_android.utils.SPUtils;
import com.example.dengta_jht_android.utils.Utils;

public class SpUserConstants {


    private static String FILE_NAME = "user";

    public static void removeAll() {
        SPUtils.removeAll(Utils.getContext(), FILE_NAME);
    }

    /**
     * Removes one entry by its raw key, for example "token", "id" or "phone".
     */
    public static void remove(String key) {
        SPUtils.removeData(Utils.getContext(), FILE_NAME, key);
    }

    /**
     * Passes the whole bean to SPUtils.saveDataBean without a key, unlike the other setters in
     * this class.
     */
    public static void saveUserBean(Object userBean) {
        SPUtils.saveDataBean(Utils.getContext(), FILE_NAME, userBean);
    }


    public static void saveToken(String token) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "token", token);
    }

    public static String getToken() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "token", "");
    }


    public static void saveUserId(String userId) {
        // The user id is stored under the key "id" as a String.
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "id", userId);
    }

    public static String getUserId() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "id", "");
    }

    public static void savePhone(String phone) {
        SPUtils.saveData(Utils.getContext(), FILE_NAME, "phone", phone);
    }

    public static String getPhone() {
        return (String) SPUtils.getData(Utils.getContext(), FILE_NAME, "phone", "");
    }


}
