/*
 * Watches main-thread lag while any activity is resumed. The first resume schedules a check one
 * second ahead; each check measures how late it ran against its expected time, logs a lag of at
 * least one second together with the used heap, and then schedules the next check. The resume
 * count, the expected time and the handler are shared by the lifecycle callbacks and the task, and
 * all of them run on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class ForegroundDelayMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of resumed activities not yet paused; kept at zero or above.
     */
    public int resumedCount;
    /**
     * Uptime at which the pending check is expected to run.
     */
    public long lastCheckMillis = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable delayCheckTask = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            // A run that slips through after the last pause does nothing and is not rescheduled.
            if (ForegroundDelayMonitor.this.resumedCount <= 0) {
                return;
            }
            // Lateness past the expected time; expected at 5000 ms and run at 6300 ms gives 1300,
            // which is logged.
            long delay = Math.max(0L, SystemClock.uptimeMillis() - ForegroundDelayMonitor.this.lastCheckMillis);
            if (delay >= 1000) {
                // Used heap is total minus free memory, in whole MiB.
                Runtime runtime = Runtime.getRuntime();
                AppLogger.log(new StringBuilder("scene=foreground stage=main_thread_delay delayMs=").append(delay).append(" heapMb=").append((runtime.totalMemory() - runtime.freeMemory()) / 1048576).toString());
            }
            // The next expectation is measured from now, so one late check does not carry its lag
            // into the following ones.
            ForegroundDelayMonitor.this.lastCheckMillis = SystemClock.uptimeMillis() + 1000;
            ForegroundDelayMonitor.this.mainHandler.postDelayed(this, 1000L);
        }
    };

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        // Clamped so that an unmatched pause cannot drive the count negative.
        this.resumedCount = Math.max(0, this.resumedCount - 1);
        if (this.resumedCount == 0) {
            this.mainHandler.removeCallbacks(this.delayCheckTask);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.resumedCount++;
        // Only the first resume starts the loop, so switching between activities keeps a single
        // pending check.
        if (this.resumedCount == 1) {
            this.lastCheckMillis = SystemClock.uptimeMillis() + 1000;
            this.mainHandler.postDelayed(this.delayCheckTask, 1000L);
        }
    }
}
