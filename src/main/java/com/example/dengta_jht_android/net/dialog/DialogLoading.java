/*
 * Transparent, title-less dialog around the dialog_loading layout. ApiDisposableObserver shows it
 * plainly, and LoadingDialog shows it with a message.
 */
package com.example.dengta_jht_android.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.example.dengta_jht_android.R;

/**
 * Modal spinner shown while a request runs. Back closes it; a touch outside does not.
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        // The transparent window background lets only the layout's own shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(String msg) {
        ((TextView) findViewById(R.id.tv_loading)).setText(msg);
    }
}
