/*
 * onTouchEvent splits each vertical move between the nested parent and the WebView's own
 * scrolling. It uses raw screen Y, so the view moving under the finger does not skew the delta.
 */
package com.example.dengta_jht_android.utils.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that takes part in nested scrolling: a vertical drag is first offered to the nested
 * scrolling parent (e.g. a collapsing header or a bottom sheet), then scrolls the page, and what
 * the page cannot scroll goes back to the parent.
 */
public class NestedScrollWebView extends WebView {
    /**
     * Reused output array for dispatchNestedPreScroll; index 1 holds the vertical amount the
     * parent took.
     */
    private final int[] consumed = new int[2];
    private int lastY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) event.getRawY();
                // A nested scroll is started on every touch down, so the parent can take part in
                // the moves that follow.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getRawY();
                // Positive when the finger moves up. For example, going from y 500 to 480 gives dy
                // 20, a scroll toward the end of the page.
                int dy = lastY - y;
                lastY = y;
                consumed[1] = 0;
                // If the parent consumed the whole delta, the WebView does not get the move.
                if (dispatchNestedPreScroll(0, dy, consumed, null) && consumed[1] == dy) {
                    return true;
                }
                int before = getScrollY();
                boolean handled = super.onTouchEvent(event);
                // Measures how far the WebView actually scrolled, so only the remainder is offered
                // to the parent.
                int scrolled = getScrollY() - before;
                // The unconsumed part is dy minus the parent's pre-scroll minus the page scroll.
                // For example, dy 20 with 0 taken by the parent and 5 by the page at its end
                // leaves 15 for the parent.
                dispatchNestedScroll(0, scrolled, 0, dy - consumed[1] - scrolled, null);
                return handled;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
        }
        return super.onTouchEvent(event);
    }
}
