package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.ActivityMainBinding;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.utils.Utils;

/**
 * Serves both the bottom navigation bar and dialog buttons. The kind matters only for the dialog
 * callback.
 */
public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener, UnifiedDialog.OnButtonClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // com.mg.translation.dialog.UnifiedDialog.OnButtonClickListener
    public void onClick(UnifiedDialog unifiedDialog) {
        // Both branches open the store page for this package. Kind 1 also finishes the main
        // activity.
        switch (this.kind) {
            case 1:
                int i = MainActivity.initialPageIndex;
                MainActivity mainActivity = this.activity;
                Utils.openAppMarket(mainActivity.getApplicationContext(), mainActivity.getPackageName());
                mainActivity.finish();
                return;
            default:
                int i2 = MainActivity.initialPageIndex;
                MainActivity mainActivity2 = this.activity;
                Utils.openAppMarket(mainActivity2.getApplicationContext(), mainActivity2.getPackageName());
                return;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int i = MainActivity.initialPageIndex;
        // Each known item id maps to a fixed pager page, 0 to 4. The order must match the order of
        // the pager's pages.
        int itemId = menuItem.getItemId();
        MainActivity mainActivity = this.activity;
        if (itemId == R.id.nav_home) {
            ((ActivityMainBinding) mainActivity.binding).viewPager.d(0, false);
            return true;
        } else if (itemId == R.id.nav_text) {
            ((ActivityMainBinding) mainActivity.binding).viewPager.d(1, false);
            return true;
        } else if (itemId == R.id.conversation_text) {
            ((ActivityMainBinding) mainActivity.binding).viewPager.d(2, false);
            return true;
        } else if (itemId == R.id.file_text) {
            ((ActivityMainBinding) mainActivity.binding).viewPager.d(3, false);
            return true;
        } else if (itemId == R.id.nav_mine) {
            ((ActivityMainBinding) mainActivity.binding).viewPager.d(4, false);
            return true;
        } else {
            // Unknown ids still return true, so the bar marks them selected without moving the
            // pager.
            return true;
        }
    }
}
