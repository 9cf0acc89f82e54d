/*
 * Inflates toast_dialog, puts the message into tv_msg and shows it as a short toast centred on the
 * screen.
 */
package com.example.dengta_jht_android.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dengta_jht_android.R;

/**
 * Short toast centred on the screen in the toast_dialog layout. The context may be null.
 */
public class ToastDialogUtil {

    public static void showShort(Context context, String msg) {
        // The application context is used even when a context is given, so the toast never holds
        // an Activity.
        Context ctx = context != null ? context.getApplicationContext() : Utils.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.toast_dialog, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText(msg);
        // The text from makeText is replaced by the custom view set next.
        Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
