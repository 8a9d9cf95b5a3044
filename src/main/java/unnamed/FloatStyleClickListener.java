/*
 * Handles clicks in the floating style selector view, with the action chosen by mode. Mode 0 calls
 * hideWithPress with the clicked view; modes 1, 2 and any other mode call pressThenRun with a
 * FloatStyleSelectRunnable built with 0, 1 or 2 respectively.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.FloatStyleSelectRunnable;
import com.mg.translation.floatview.FloatStyleSelectView;

public final class FloatStyleClickListener implements View.OnClickListener {
    public final FloatStyleSelectView styleView;
    public final int mode;

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int defaultIndex = FloatStyleSelectView.DEFAULT_VALUE;
                this.styleView.hideWithPress(view);
                return;
            }
            case 1: {
                int defaultIndex = FloatStyleSelectView.DEFAULT_VALUE;
                // The runnable's second argument is one less than this listener's mode: mode 1
                // passes 0, mode 2 passes 1.
                this.styleView.pressThenRun(view, new FloatStyleSelectRunnable(this.styleView, 0));
                return;
            }
            case 2: {
                int defaultIndex = FloatStyleSelectView.DEFAULT_VALUE;
                this.styleView.pressThenRun(view, new FloatStyleSelectRunnable(this.styleView, 1));
                return;
            }
        }
        // Covers every mode other than 0, 1 and 2, so mode 3 or -1 both pass 2.
        int defaultIndex = FloatStyleSelectView.DEFAULT_VALUE;
        this.styleView.pressThenRun(view, new FloatStyleSelectRunnable(this.styleView, 2));
    }

    public FloatStyleClickListener(FloatStyleSelectView floatStyleSelectView, int mode) {
        this.mode = mode;
        this.styleView = floatStyleSelectView;
    }
}
