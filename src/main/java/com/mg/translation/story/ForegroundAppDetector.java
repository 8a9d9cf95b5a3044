/*
 * Provides a lazily created singleton, built from the application context, that reports whether
 * this app holds usage-stats access according to AppOpsManager and stores a listener for
 * foreground-app changes.
 */
package com.mg.translation.story;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;


/**
 * Foreground app detector; relies on usage stats access.
 */
public class ForegroundAppDetector {

    public static volatile ForegroundAppDetector instance;
    public final Context context;

    public String foregroundPackage;

    /**
     * setOnForegroundAppChangedListener replaces it, and passing null clears it.
     */
    public OnForegroundAppChangedListener listener;

    public long lastDetectTime;


    public ForegroundAppDetector(Context context) {
        new Handler(Looper.getMainLooper());
        lastDetectTime = 0;
        this.context = context;
    }

    public static ForegroundAppDetector getInstance(Context context) {
        if (instance == null) {
            synchronized (ForegroundAppDetector.class) {
                if (instance == null) {
                    instance = new ForegroundAppDetector(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public interface OnForegroundAppChangedListener {

    }

    public static class DetectionStatus {

    }

    /**
     * True only when the usage-stats op reports MODE_ALLOWED for this app's uid and package;
     * MODE_DEFAULT, any other mode, a missing AppOpsManager or any exception all give false.
     */
    public final boolean hasUsageStatsPermission() {
        Context ctx = context;
        try {
            AppOpsManager appOps =
                    (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) return false;
            int mode;
            // From Android Q the check uses unsafeCheckOpNoThrow. Earlier releases use
            // checkOpNoThrow with the op string, which does not throw on denial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // unsafeCheckOpNoThrow, added in Android Q, returns a mode instead of throwing,
                // like checkOpNoThrow on earlier releases.
                mode = appOps.unsafeCheckOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), ctx.getPackageName());
            } else {
                @SuppressWarnings("deprecation")
                int opMode = appOps.checkOpNoThrow("android:get_usage_stats",
                        android.os.Process.myUid(), ctx.getPackageName());
                mode = opMode;
            }
            // Only MODE_ALLOWED grants access; MODE_DEFAULT, where the system decides, is treated
            // as denied.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignored) {}
        return false;
    }

    public void setOnForegroundAppChangedListener(OnForegroundAppChangedListener listener) {
        this.listener = listener;
    }

    static class FailingTask implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }
}
