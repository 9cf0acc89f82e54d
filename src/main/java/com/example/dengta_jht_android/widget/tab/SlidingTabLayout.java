/*
 * Builds one inflated tab view per title inside a LinearLayout held by the scroll view, and keeps
 * the selected index in currentTab. Every selection goes through selectTab, whether it comes from
 * a tap, from setCurrentTab or from setTabData. selectTab restyles all titles, scrolls the chosen
 * tab toward the centre and asks for a redraw, and dispatchDraw then paints the underline from
 * currentTab. Subclasses change the tab layout through tabLayoutId and the tap handling through
 * onTabClick.
 */
package com.example.dengta_jht_android.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dengta_jht_android.R;

/**
 * Horizontal strip of text tabs with an underline below the selected one. Tabs share the width
 * when they fit and scroll when they do not. A tap on a tab selects it and tells the listener;
 * {@link #setCurrentTab(int, boolean)} selects without telling it.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECT_COLOR = Color.parseColor("#1C7EEC");
    private static final int UNSELECT_COLOR = Color.parseColor("#666666");

    /**
     * Holds the tab views in order, so child i is tab i.
     */
    protected final LinearLayout tabsContainer;
    /**
     * Index of the selected tab. selectTab keeps it within the tab count, and it stays 0 while
     * there are no tabs.
     */
    protected int currentTab;
    private final Paint indicatorPaint = new Paint();
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With fillViewport the container is at least as wide as the strip, so the tab weights can
        // spread spare width; tabs wider than the strip overflow and scroll.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECT_COLOR);
    }

    /** The layout of one tab; it holds a TextView tv_tab_title. */
    protected int tabLayoutId() {
        return R.layout._flyco_layout_tab;
    }

    public void setTabData(String[] titles) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabLayoutId(), tabsContainer, false);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(titles[i]);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // WRAP_CONTENT with weight 1 sizes each tab to its text and then shares any leftover
            // width equally.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // Every new set of tabs starts on the first tab, without animation and without telling the
        // listener.
        selectTab(0, false);
    }

    protected void onTabClick(int position) {
        // A tap on the selected tab only reports a reselect; nothing is restyled or scrolled.
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        selectTab(position, true);
        if (listener != null) listener.onTabSelect(position);
    }

    /** Selects a tab (out-of-range indexes are clamped) without telling the listener. */
    public void setCurrentTab(int index, boolean smoothScroll) {
        selectTab(index, smoothScroll);
    }

    protected void selectTab(int index, boolean smoothScroll) {
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        // Clamps the index: with 4 tabs, 7 becomes 3 and -1 becomes 0.
        currentTab = Math.max(0, Math.min(index, count - 1));
        for (int i = 0; i < count; i++) {
            TextView title = tabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            title.setTextColor(i == currentTab ? SELECT_COLOR : UNSELECT_COLOR);
            title.setTypeface(i == currentTab ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabsContainer.getChildAt(currentTab);
        // Scroll offset that centres the tab. With a 360 px strip and a 120 px tab at 400, x is
        // 400 - 120 = 280, so the tab sits at 120..240 on screen. HorizontalScrollView clamps the
        // offset to its scroll range, so near either end it stops at the edge. Before layout all
        // widths are 0, and x is 0.
        int x = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        if (smoothScroll) smoothScrollTo(x, 0); else scrollTo(x, 0);
        // Needed so dispatchDraw moves the underline to the new tab.
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            float h = 2 * getResources().getDisplayMetrics().density;
            // The underline is half the tab wide and centred: a 120 px tab gets a 30 px inset on
            // each side and a 60 px bar, 2 dp high along the bottom edge.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - h, tab.getRight() - inset, getHeight(), indicatorPaint);
        }
    }
}
