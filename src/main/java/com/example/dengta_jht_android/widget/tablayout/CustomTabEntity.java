/*
 * Immutable data for one tab: a title and two icon resource IDs. CustomTabLayout passes one of the
 * icons to setImageResource, depending on whether the tab is selected.
 */
package com.example.dengta_jht_android.widget.tablayout;

/**
 * One tab of {@link CustomTabLayout}: its title and the icons shown when it is selected or not.
 */
public class CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public CustomTabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    public String getTabTitle() {
        return title;
    }

    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
