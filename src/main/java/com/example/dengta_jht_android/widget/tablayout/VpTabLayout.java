/*
 * Ties a SlidingTabLayout strip to a ViewPager, so the pager holds the selection. A tab tap only
 * asks the pager for the page; the pager's page-change callback then calls selectTab, which
 * restyles and scrolls the strip, and swipes take that same path. setViewPager must run first,
 * because it sets the adapter, the callback and the tab titles.
 */
package com.example.dengta_jht_android.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.widget.tab.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Text tabs over a ViewPager: tab i pages to fragments.get(i). A tap pages and tells the
 * listener; a swipe moves the selected tab; {@link #setCurrentTab(int)} pages without telling it.
 */
public class VpTabLayout extends SlidingTabLayout {
    private ViewPager viewPager;
    /**
     * Separate from the parent's listener, which takes the other OnTabSelectListener type. Only
     * this one is called, because onTabClick is overridden.
     */
    private OnTabSelectListener listener;

    public VpTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int tabLayoutId() {
        return R.layout.base_layout_tab;
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        viewPager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position, true);
            }
        });
        // Runs after the adapter is set, so the first tab is selected while the pager shows page
        // 0.
        setTabData(titles);
    }

    public void setCurrentTab(int index) {
        selectTab(index, false);
        if (viewPager != null) {
            // Pages to the clamped index. If that page is a new one, onPageSelected then selects
            // the tab again, this time with animation.
            viewPager.setCurrentItem(currentTab);
        }
    }

    @Override
    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        // selectTab is not called here; the strip moves when the pager reports the new page.
        viewPager.setCurrentItem(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
