/*
 * Handles the end of a progress animation on a DelayedProgressBar. Once the drawable's level
 * reaches 10000, the full level of an Android drawable, it cancels a pending show if the bar is
 * not visible, or else hides the bar, waiting first when it has not yet been shown for its minimum
 * time.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressHideListener implements AnimatorBase.EndListener {
    public final DelayedProgressBar progressBar;
    
    public ProgressHideListener(DelayedProgressBar delayedProgressBar) {
        progressBar = delayedProgressBar;
    }
    
    @Override
    public final void onAnimationEnd(AnimatorBase animatorBase) {
        DelayedProgressBar delayedProgressBar = progressBar;
        Runnable showRunnable = delayedProgressBar.delayedShow;
        // Only react once the progress has reached its maximum level
        if (delayedProgressBar.getProgressDrawable() != null && delayedProgressBar.getProgressDrawable().getLevel() == 10000) {
            Runnable hideRunnable = delayedProgressBar.delayedHide;
            // A visibility other than 0 (VISIBLE) means the bar never appeared, so only the
            // pending show is dropped.
            if (delayedProgressBar.getVisibility() != 0) {
                delayedProgressBar.removeCallbacks(showRunnable);
                return;
            }
            delayedProgressBar.removeCallbacks(hideRunnable);
            long elapsed = SystemClock.uptimeMillis() - delayedProgressBar.showStartTime;
            long minShowTime = delayedProgressBar.minShowTime;
            // Example: shown at 1000 ms, now 1300 ms, minimum 500 ms; elapsed 300 is below 500, so
            // the hide is posted 200 ms later.
            if (elapsed >= minShowTime) {
                hideRunnable.run();
            } else {
                delayedProgressBar.postDelayed(hideRunnable, minShowTime - elapsed);
            }
        }
    }
}
