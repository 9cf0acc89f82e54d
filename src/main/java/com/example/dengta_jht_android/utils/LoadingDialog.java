/*
 * Wraps one DialogLoading for manual use. popupDialog sets the text and then shows it, hideDialog
 * dismisses it, and the same dialog is reused across calls.
 */
package com.example.dengta_jht_android.utils;

import android.content.Context;

import com.example.dengta_jht_android.net.dialog.DialogLoading;

/**
 * The loading dialog with a message of the caller's choosing.
 */
public class LoadingDialog {
    private final DialogLoading dialog;

    public LoadingDialog(Context context) {
        dialog = new DialogLoading(context);
    }

    public void popupDialog(String msg) {
        dialog.setMessage(msg);
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }
}
