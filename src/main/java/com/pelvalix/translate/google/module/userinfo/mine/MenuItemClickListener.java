/*
 * Adapts one menu entry to a view click listener: every click runs that entry's action on the UI
 * thread, and the clicked view is ignored.
 */
package com.pelvalix.translate.google.module.userinfo.mine;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {

    public final MyFragmentV4.MenuItemV4 menuItem;

    public MenuItemClickListener(MyFragmentV4.MenuItemV4 menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        menuItem.action.run();
    }
}
