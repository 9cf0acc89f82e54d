// Stand-in for RWidgetHelper (com.ruffian.library.widget): a plain LinearLayout whose getHelper() recolours its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    private final RBackgroundHelper helper = new RBackgroundHelper(this);

    public RLinearLayout(Context context) {
        super(context);
    }

    /**
     * Corner, border and state-colour attributes are ignored here, unlike RLinearLayout's own,
     * which draws them.
     */
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBackgroundHelper getHelper() {
        return helper;
    }
}
