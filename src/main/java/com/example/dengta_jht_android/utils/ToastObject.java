/*
 * Static pass-through to utilcode's ToastUtils, used by ApiDisposableObserver.
 */
package com.example.dengta_jht_android.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toast without a Context.
 */
public class ToastObject {

    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
