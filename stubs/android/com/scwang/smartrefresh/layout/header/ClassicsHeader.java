// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a text header; activated means refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setActivated(false);
    }

    @Override
    public void setActivated(boolean refreshing) {
        super.setActivated(refreshing);
        // Only the text changes in this stub, whereas ClassicsHeader's own also shows an arrow, a
        // spinner and the last update time.
        setText(refreshing ? "正在刷新..." : "下拉可以刷新");
    }
}
