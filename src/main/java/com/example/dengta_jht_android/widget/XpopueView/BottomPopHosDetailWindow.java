/*
 * Shows a hospital introduction sheet with a fixed title, rendering the stored HTML text after its
 * div tags are removed.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomPopHosDetailWindow extends BottomPopupView {

    private String text;

    public BottomPopHosDetailWindow(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.hos_content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText("医院介绍");
        tvContent.setText(Html.fromHtml("" + replaceDiv(text)));
    }
    /**
     * Removes the literal opening and closing div tags before Html.fromHtml parses the rest. text
     * must be non-null, because methods are called on it.
     */
    private String replaceDiv(String text) {
        return text.replaceAll("<div>", "").replaceAll("</div>", "");
    }
}
