// Stand-in for RWidgetHelper (com.ruffian.library.widget): recolours a view's background, keeping a shape's corners and stroke.
package com.ruffian.library.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBackgroundHelper {
    private final View view;

    RBackgroundHelper(View view) {
        this.view = view;
    }

    public void setBackgroundColorNormal(int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
