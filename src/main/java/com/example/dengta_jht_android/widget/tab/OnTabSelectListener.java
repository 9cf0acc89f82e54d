/*
 * Callback for taps on a SlidingTabLayout tab: either a new tab or the current one tapped again.
 */
package com.example.dengta_jht_android.widget.tab;

/**
 * Told when the user taps a tab of {@link SlidingTabLayout}; tabs set from code are not reported.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
