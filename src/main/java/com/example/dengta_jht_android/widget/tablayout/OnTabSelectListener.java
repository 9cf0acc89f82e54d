/*
 * Callback for user taps on CustomTabLayout or VpTabLayout tabs: either a newly chosen tab or the
 * current one tapped again.
 */
package com.example.dengta_jht_android.widget.tablayout;

/**
 * Told when the user taps a tab of {@link CustomTabLayout} or {@link VpTabLayout}; tabs set from
 * code are not reported.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
