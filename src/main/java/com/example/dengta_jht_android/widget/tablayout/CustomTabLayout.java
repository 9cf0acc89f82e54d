/*
 * A horizontal bar of equal-width tabs, each inflated from base_layout_tab_top and filled from a
 * CustomTabEntity, that also switches fragments in a container. setTabData adds the fragments in
 * one transaction and builds the tabs. setCurrentTab, reached from a tap or from code, restyles
 * every tab, then shows the chosen fragment and hides the rest in a second transaction. Index i in
 * the entity list, the child views and the fragment list all refer to the same tab.
 */
package com.example.dengta_jht_android.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.dengta_jht_android.R;

import java.util.ArrayList;

/**
 * Bottom tab bar: one tab (icon over title) per entity. It owns the fragments of the tabs in a
 * container view: all are added there, and only the one of the selected tab is shown.
 */
public class CustomTabLayout extends LinearLayout {
    private static final int SELECT_COLOR = Color.parseColor("#1C7EEC");
    private static final int UNSELECT_COLOR = Color.parseColor("#999999");

    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Null until setTabData runs; until then setCurrentTab only restyles tabs and touches no
     * fragments.
     */
    private FragmentManager fragmentManager;
    /**
     * Kept across setTabData calls, so a rebuilt bar stays on the same tab if that tab still
     * exists.
     */
    private int currentTab;
    private OnTabSelectListener listener;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds the tabs and adds every fragment to the container; tab i shows fragments.get(i).
     */
    public void setTabData(ArrayList<CustomTabEntity> tabs, FragmentActivity activity, int containerViewId,
                           ArrayList<Fragment> fragments) {
        this.entities = tabs;
        this.fragments = fragments;
        fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment f : fragments) {
            // Skipping fragments that are already added lets setTabData run again with the same
            // fragments.
            if (!f.isAdded()) {
                ft.add(containerViewId, f);
            }
        }
        ft.commit();
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.base_layout_tab_top, this, false);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Clamps the kept index to the new tab count, so 3 with 2 tabs gives 1. With no tabs the
        // result is -1, which setCurrentTab ignores.
        setCurrentTab(Math.min(currentTab, tabs.size() - 1));
    }

    /** Selects a tab and shows its fragment, without telling the listener. */
    public void setCurrentTab(int index) {
        // An out-of-range index changes nothing here, whereas SlidingTabLayout clamps it.
        if (index < 0 || index >= entities.size()) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            CustomTabEntity entity = entities.get(i);
            boolean selected = i == index;
            ((ImageView) getChildAt(i).findViewById(R.id.iv_tab_icon)).setImageResource(
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            TextView title = getChildAt(i).findViewById(R.id.tv_tab_title);
            // Title text is set only here, so setTabData relies on its final setCurrentTab call to
            // label the tabs.
            title.setText(entity.getTabTitle());
            title.setTextColor(selected ? SELECT_COLOR : UNSELECT_COLOR);
        }
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                // Fragments other than the selected one are hidden rather than removed, so all of
                // them stay added between switches.
                if (i == index) ft.show(fragments.get(i)); else ft.hide(fragments.get(i));
            }
            ft.commit();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
