// Stand-in for RWidgetHelper (com.ruffian.library.widget): a plain TextView whose getHelper() recolours its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    private final RBackgroundHelper helper = new RBackgroundHelper(this);

    public RTextView(Context context) {
        super(context);
    }

    /**
     * Corner, border and state-colour attributes are ignored here, unlike RTextView's own, which
     * draws them.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBackgroundHelper getHelper() {
        return helper;
    }
}
