/*
 * Replaces an adapter's whole item list with a given array, then notifies a full data change. As a
 * Runnable it can run at once or be posted to run after a RecyclerView layout pass.
 */
package com.pelvalix.translate.google.module.userinfo.mine;

import java.util.Arrays;

public final class MenuItemsRefresher implements Runnable {

    public final MyFragmentV4.ProfileMenuAdapter adapter;
    public final MyFragmentV4.MenuItemV4[] menuItems;

    public MenuItemsRefresher(MyFragmentV4.ProfileMenuAdapter adapter, MyFragmentV4.MenuItemV4[] menuItems) {
        this.adapter = adapter;
        this.menuItems = menuItems;
    }

    @Override
    public void run() {
        adapter.items.clear();
        adapter.items.addAll(Arrays.asList(menuItems));
        adapter.notifyDataSetChanged();
    }
}
