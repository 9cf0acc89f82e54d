/*
 * Shows a centered confirm dialog through XPopup with a message and one or two buttons, and
 * reports which button was tapped to an OnButtonClickListener. Every static showDialog overload
 * turns off both back-press and outside-touch dismissal, so the dialog closes only through a
 * button. Each overload then fills the private constructor with defaults for anything it was not
 * given. The message is either a plain String or a SpannableStringBuilder, and the overloads
 * always pass null for the other. Text and click handlers are bound in onCreate, after XPopup
 * inflates the layout returned by getImplLayoutId.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonTipsDialog extends CenterPopupView {
    private String tipsString;
    private SpannableStringBuilder tipStringBuilder;
    private String leftStr;
    private String rightStr;
    /**
     * When true, the left button and its divider are hidden, so only the right button remains.
     */
    private boolean isOneButton;
    private OnButtonClickListener onButtonClickListener;


    /**
     * Two-button dialog with the default labels: showDialog(ctx, "text", l) shows "text" with "取消"
     * on the left and "确定" on the right.
     */
    public static void showDialog(Context context, String tipsString, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialog(context, null, tipsString, "取消", "确定", false, onButtonClickListener)).show();
    }

    public static void showDialog(Context context, SpannableStringBuilder tipStringBuilder, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialog(context, tipStringBuilder, null, "取消", "确定", false, onButtonClickListener)).show();
    }

    /**
     * Single-button variant: leftStr is null and isOneButton is true, so only rightStr is shown
     * and only onRightClick can ever fire.
     */
    public static void showDialog(Context context, String tipsString, String rightStr, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialog(context, null, tipsString, null, rightStr, true, onButtonClickListener)).show();
    }

    public static void showDialog(Context context, String tipsString, String leftStr, String rightStr, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialog(context, null, tipsString, leftStr, rightStr, false, onButtonClickListener)).show();
    }

    public static void showDialog(Context context, SpannableStringBuilder tipStringBuilder, String leftStr, String rightStr, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialog(context, tipStringBuilder, null, leftStr, rightStr, false, onButtonClickListener)).show();
    }

    private CommonTipsDialog(Context context, SpannableStringBuilder tipStringBuilder, String tipsString, String leftStr, String rightStr, boolean isOneButton, OnButtonClickListener onButtonClickListener) {
        super(context);
        this.tipsString = tipsString;
        this.tipStringBuilder = tipStringBuilder;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.isOneButton = isOneButton;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTips = findViewById(R.id.tv_tips);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        // The plain string wins whenever it is non-null; otherwise the styled builder is shown
        // with its spans intact.
        if (tipsString != null) {
            tvTips.setText(tipsString+"");
        } else {
            tvTips.setText(tipStringBuilder);
        }
        if (!isOneButton) {
            tvCancel.setText(leftStr);
        } else {
            tvCancel.setVisibility(GONE);
            findViewById(R.id.v_line).setVisibility(GONE);
        }
        tvSure.setText(rightStr);
        // The dialog starts dismissing before the callback runs, so a listener that opens another
        // dialog does so after this one is closing. With a null listener, either button just
        // closes the dialog.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onLeftClick();
            }

        });
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onRightClick();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_tips;
    }

    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
