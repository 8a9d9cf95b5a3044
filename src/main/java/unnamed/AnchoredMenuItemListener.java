/*
 * Forwards a menu item click to the anchor view by performing a click on it, then flips the
 * checked state of the stored item if that item is checkable; the click is reported as consumed
 * either way.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.overflow.OverflowLinearLayout;

public final class AnchoredMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final View anchorView;
    public final MenuItem menuItem;

    public AnchoredMenuItemListener(MenuItem menuItem, View view) {
        this.anchorView = view;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = OverflowLinearLayout.d;
        this.anchorView.performClick();
        // The toggled item is the one given at construction, not the menuItem argument passed to
        // this callback.
        MenuItem menuItem2 = this.menuItem;
        if (!menuItem2.isCheckable()) {
            return true;
        }
        menuItem2.setChecked(!menuItem2.isChecked());
        return true;
    }
}
