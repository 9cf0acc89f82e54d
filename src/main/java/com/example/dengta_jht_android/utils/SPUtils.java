/*
 * Static helpers over private SharedPreferences files. Writes go through apply(), so they return
 * before the data reaches disk, and reads pick a getter from the default value's type.
 * saveDataBean stores JSON on top of saveData, keyed by class name.
 */
package com.example.dengta_jht_android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by file name. Booleans are stored as booleans, anything else as its string;
 * saving null removes the key, so reads give the default again.
 */
public class SPUtils {

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers and other objects become strings. For example, saving 5 and then reading
            // with default "0" gives "5".
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The default value's type picks the read: Boolean reads a boolean, anything else a string.
     */
    public static Object getData(Context context, String fileName, String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return sp(context, fileName).getBoolean(key, (Boolean) defValue);
        }
        // Any non-Boolean default must be a String or null, because of this cast.
        return sp(context, fileName).getString(key, (String) defValue);
    }

    /**
     * Stores the bean as JSON under its class's simple name.
     */
    public static void saveDataBean(Context context, String fileName, Object bean) {
        // Two beans with the same simple name in one file overwrite each other.
        saveData(context, fileName, bean.getClass().getSimpleName(), GsonConvertUtil.toJson(bean));
    }

    public static void removeData(Context context, String fileName, String key) {
        sp(context, fileName).edit().remove(key).apply();
    }

    public static void removeAll(Context context, String fileName) {
        // Clears every key in this one file only.
        sp(context, fileName).edit().clear().apply();
    }
}
