package unnamed;

import android.content.Context;

/**
 * The background security check AppSecurityChecker queues from the main thread (kind 0): it runs
 * checkSecurity, which stores the result, and then lets the next check be queued.
 */
public final class SecurityCheckTask implements Runnable {
    public final Context context;
    public final byte kind;

    public SecurityCheckTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            AppSecurityChecker.checkSecurity(context);
        } finally {
            AppSecurityChecker.checkRunning.set(false);
        }
    }
}
