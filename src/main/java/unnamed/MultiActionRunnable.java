/*
 * Packs a current count, a total and a target into a Runnable so the values are applied when it
 * runs. Mode 1 updates a progress bar and label on an activity, mode 2 forwards the pair to a
 * region manager's listener, and every other mode does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;


import com.mg.translation.intelligent.SmartRegionManager;
import com.pelvalix.translate.google.module.file.SmartRegionActivity;

/**
 * Runnable that passes a current and total count to one of two targets chosen by mode; target
 * must be of the type that mode casts it to.
 */
public final class MultiActionRunnable implements Runnable {
    public final int current;
    public final int mode;
    public final Object target;
    public final int total;

    public MultiActionRunnable(int current, int total, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        int total = this.total;
        int current = this.current;
        Object target = this.target;
        switch (this.mode) {
            case 1:
                SmartRegionActivity smartRegionActivity = (SmartRegionActivity) target;
                smartRegionActivity.progressContainer.setVisibility(View.VISIBLE);
                Object[] objArr = new Object[3];
                // Integer division rounds down: current 3 of total 8 gives 300 / 8 = 37, so the
                // label reads 3/8 (37%). A total of 0 throws ArithmeticException, so callers must
                // pass a positive total.
                int percent = (current * 100) / total;
                smartRegionActivity.progressBar.setProgress(percent);
                TextView textView = smartRegionActivity.progressText;
                objArr[0] = Integer.valueOf(current);
                objArr[1] = Integer.valueOf(total);
                objArr[2] = Integer.valueOf(percent);
                textView.setText(String.format("翻译进度: %d/%d (%d%%)", objArr));
                return;
            case 2:
                ((SmartRegionManager) target).listener.onSizeChanged(current, total);
                return;
        }
    }
}
