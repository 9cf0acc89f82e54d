/*
 * Shows a fixed tip sheet from its layout that closes when the confirm button is tapped.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomPopTipsWindow extends BottomPopupView {
    public BottomPopTipsWindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvSure = findViewById(R.id.tv_sure);
        // This is the sheet's only handler, and it reports nothing back to the caller.
        tvSure.setOnClickListener((v) -> dismiss());
    }

}
