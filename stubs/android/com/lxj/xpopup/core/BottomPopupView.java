// Stand-in for XPopup (com.lxj.xpopup): a popup across the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        // This popup has no drag-down to close, unlike XPopup's BottomPopupView, which can be
        // swiped down to dismiss.
        super(context, Gravity.BOTTOM);
    }
}
