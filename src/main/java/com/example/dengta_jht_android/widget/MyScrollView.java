/*
 * NestedScrollView that fans every scroll change out to a list of listeners, passing only the new
 * vertical offset.
 */
package com.example.dengta_jht_android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical scroll view that reports every change of its scroll offset (also the animated steps
 * of smoothScrollTo) to its listeners.
 */
public class MyScrollView extends NestedScrollView {
    /**
     * Listeners are only ever added, never removed. The same one may be added twice and is then
     * called twice.
     */
    private final List<onScrollChangedListener> listeners = new ArrayList<>();

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnScrollChangedListener(onScrollChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so NestedScrollView's own handling happens before any
        // listener runs.
        super.onScrollChanged(l, t, oldl, oldt);
        for (onScrollChangedListener listener : listeners) {
            listener.onScrollChanged(t);
        }
    }

    public interface onScrollChangedListener {
        /** @param t the vertical scroll offset */
        void onScrollChanged(int t);
    }
}
