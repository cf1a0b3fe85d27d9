package com.welritia.pfjguordl.bean;

/**
 * One tab of the home screen: its title, its two icons and the fragment it shows.
 */
public class TabPagerInfo {
    public final String title;
    public final int icon;
    public final int otherIcon;
    public final Class<?> fragmentClass;

    public TabPagerInfo(String title, int icon, int otherIcon, Class<?> fragmentClass) {
        this.title = title;
        this.icon = icon;
        this.otherIcon = otherIcon;
        this.fragmentClass = fragmentClass;
    }
}
