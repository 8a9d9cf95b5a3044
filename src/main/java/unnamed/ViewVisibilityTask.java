/*
 * Runs one view action chosen by kind. Kinds 0 and 1 pass the view to static helpers on
 * BottomAppBar and DateSelector, and every other kind makes the view visible.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.pelvalix.translate.google.module.SplashActivity;

public final class ViewVisibilityTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewVisibilityTask(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                BottomAppBar.p(view);
                return;
            case 1:
                DateSelector.g(view);
                return;
            case 2:
                boolean z = SplashActivity.splashShown;
                // A value of 0 is View.VISIBLE, so kind 2, every higher kind and any negative kind
                // show the view whatever its prior state.
                view.setVisibility(0);
                return;
            default:
                boolean z2 = SplashActivity.splashShown;
                view.setVisibility(0);
                return;
        }
    }
}
