/*
 * Thin static pass-through to utilcode's ObjectUtils, so callers depend on this package's class
 * rather than the library's.
 */
package com.example.dengta_jht_android.utils;

/**
 * Emptiness checks for strings, collections, maps, arrays and null, by utilcode's ObjectUtils.
 */
public class ObjectUtils {

    public static boolean isEmpty(Object obj) {
        return com.blankj.utilcode.util.ObjectUtils.isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return com.blankj.utilcode.util.ObjectUtils.isNotEmpty(obj);
    }
}
