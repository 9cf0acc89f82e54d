/*
 * Shows a terms dialog, built from the dialog_protocol layout, that cannot be cancelled. Its two
 * buttons close it and hand control to CallbackManager under the key "confirm" or "cancel". create
 * only wraps the activity. beginDialog builds and shows the dialog, and setTitle and setContent
 * then fill views of that dialog, so they must be called after it.
 */
package com.example.dengta_jht_android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.callback.CallbackManager;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;

/**
 * First-run terms dialog. "同意" stores the choice and runs the "confirm" callback of
 * CallbackManager; "不同意" runs "cancel". It cannot be dismissed otherwise.
 */
public class ProtocolDialog {
    private final Activity activity;
    /**
     * Null until beginDialog runs; each call to beginDialog replaces it with a new dialog.
     */
    private Dialog dialog;

    private ProtocolDialog(Activity activity) {
        this.activity = activity;
    }

    public static ProtocolDialog create(Activity activity) {
        return new ProtocolDialog(activity);
    }

    /** Builds and shows the dialog; title and content can be set afterwards. */
    public void beginDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_protocol);
        // Back presses and taps outside do nothing, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            // The choice is stored before the callback runs, so code reached from "confirm"
            // already sees it.
            SpAppConstants.saveInit("init");
            dialog.dismiss();
            CallbackManager.getInstance().execCallback("confirm");
        });
        dialog.findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            dialog.dismiss();
            CallbackManager.getInstance().execCallback("cancel");
        });
        dialog.show();
        // The width is 85% of the display, so 720 px gives 612 px; the height follows the content.
        dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
    }

    /** Shows the HTML text; its links can be tapped. */
    public void setContent(String html) {
        TextView content = dialog.findViewById(R.id.content);
        content.setText(Html.fromHtml(html));
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
