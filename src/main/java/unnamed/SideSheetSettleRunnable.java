/*
 * Runnable that passes the View obtained from the behavior's p to its z method, along with the
 * stored state and false, and does nothing if p or that View is null.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final byte state;
    public final SideSheetBehavior behavior;

    public SideSheetSettleRunnable(SideSheetBehavior behavior, int state) {
        super();
        this.behavior = behavior;
        // The int is narrowed to a byte, so only values from -128 to 127 are kept unchanged.
        this.state = ((byte) state);
    }

    @Override
    public void run() {
        SideSheetBehavior sheetBehavior = this.behavior;
        View child = sheetBehavior.p == null ? null : (View) sheetBehavior.p.get();
        if (child != null) {
            sheetBehavior.z(child, this.state, false);
        }
    }
}
