/*
 * Handles clicks for a LongPressMenuView, with one class covering two click actions chosen by case
 * index.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.mode.LongPressMenuView;

public final class LongPressMenuClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LongPressMenuView target;

    public LongPressMenuClickListener(LongPressMenuView longPressMenuView, int i) {
        this.caseIndex = i;
        this.target = longPressMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 calls hideWithPress with the clicked view. The default calls pressThenRun and
        // hands it a MenuActionRunnable built with index 2 on the same menu view.
        switch (this.caseIndex) {
            case 0:
                // Reads the static field so the menu view class is initialized first
                int i = LongPressMenuView.DEFAULT_ZERO;
                this.target.hideWithPress(view);
                return;
            default:
                // This is the same class-initialization read as in case 0, done before the menu
                // view is used.
                int i2 = LongPressMenuView.DEFAULT_ZERO;
                // A fresh MenuActionRunnable is created on every click, so clicks never share a
                // runnable.
                this.target.pressThenRun(view, new MenuActionRunnable(this.target, 2));
                return;
        }
    }
}
