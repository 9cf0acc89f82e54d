// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a text footer; activated means loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public static String REFRESH_FOOTER_LOADING = "正在加载...";

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setActivated(false);
    }

    /** The stand-in draws no icon, so the size has nothing to apply to. */
    public ClassicsFooter setDrawableSize(float dp) {
        return this;
    }

    @Override
    public void setActivated(boolean loading) {
        super.setActivated(loading);
        // Only the text changes in this stub, whereas ClassicsFooter's own also swaps an arrow
        // icon and a spinning progress icon.
        setText(loading ? REFRESH_FOOTER_LOADING : "上拉加载更多");
    }
}
