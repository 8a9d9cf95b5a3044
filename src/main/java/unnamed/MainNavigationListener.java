/*
 * Acts for a MainActivity as both the navigation bar's item listener and a UnifiedDialog button
 * listener. A dialog click opens the store page for the activity's own package through
 * Utils.openAppMarket; kind 1 then finishes the activity, and any other kind leaves it open.
 * Navigation selections are passed to the activity and always reported as handled.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.utils.Utils;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener, UnifiedDialog.OnButtonClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // com.mg.translation.dialog.UnifiedDialog.OnButtonClickListener
    public void onClick(UnifiedDialog unifiedDialog) {
        switch (this.kind) {
            case 1:
                MainActivity mainActivity = this.activity;
                Utils.openAppMarket(mainActivity.getApplicationContext(), mainActivity.getPackageName());
                mainActivity.finish();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Utils.openAppMarket(mainActivity2.getApplicationContext(), mainActivity2.getPackageName());
                return;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The pager page for each item id is the activity's own mapping.
        this.activity.onNavItemSelected(menuItem);
        // Returning true lets the navigation bar show the item as selected.
        return true;
    }
}
