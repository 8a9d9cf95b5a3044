/*
 * Watches a text view's layout and runs its auto-size task again whenever the view's width
 * changes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Runs a text view's auto-size task again after its width changes.
 */
public final class AutoSizeLayoutListener implements View.OnLayoutChangeListener {
    public final TextView textView;
    public final Runnable task;

    public AutoSizeLayoutListener(TextView textView, Runnable task) {
        this.textView = textView;
        this.task = task;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Only width is compared, so changes in height or position alone are ignored. For example,
        // bounds 0..300 against old bounds 0..280 trigger the task.
        if (right - left != oldRight - oldLeft) {
            // Posting defers the resize until the current layout pass has finished.
            textView.post(task);
        }
    }
}
