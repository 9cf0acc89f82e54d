// Stand-in for RWidgetHelper (com.ruffian.library.widget): a plain RelativeLayout.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {
    public RRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Corner, border and state-colour attributes are ignored here, unlike RRelativeLayout's own,
     * which draws them.
     */
    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
