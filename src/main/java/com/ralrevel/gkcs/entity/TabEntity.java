/*
 * Supplies a tab's title and its selected and unselected drawable ids through the FlycoTabLayout
 * CustomTabEntity interface.
 */
package com.ralrevel.gkcs.entity;

import androidx.annotation.DrawableRes;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;
    @DrawableRes
    private int tabIcon;
    @DrawableRes
    private int tabUnIcon;

    /**
     * Title-only tabs store 0 for both icons, and 0 is never a valid Android resource id, so these
     * tabs carry no icon.
     */
    public TabEntity(String title){
        this.title = title;
        tabIcon = 0;
        tabUnIcon = 0;
    }

    public TabEntity(String title, @DrawableRes int tabIcon,int tabUnIcon){
        this.title = title;
        this.tabIcon = tabIcon;
        this.tabUnIcon = tabUnIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @DrawableRes
    @Override
    public int getTabSelectedIcon() {
        return tabIcon;
    }

    @DrawableRes
    @Override
    public int getTabUnselectedIcon() {
        return tabUnIcon;
    }
}
