/*
 * Runnable that passes a stored timestamp and message to one of two static CrashlyticsCore
 * helpers, chosen by mode, together with the core instance.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable2 implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    /**
     * Passed unchanged as the long argument to the helper; it is read when run executes, not when
     * the runnable is built.
     */
    public final long timestamp;
    public final String message;

    public CrashlyticsRunnable2(CrashlyticsCore crashlyticsCore, long j, String str, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.timestamp = j;
        this.message = str;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String str = this.message;
        long j = this.timestamp;
        CrashlyticsCore crashlyticsCore = this.core;
        // Mode 0 calls helper e and any other mode calls helper a.
        switch (mode) {
            case 0:
                CrashlyticsCore.e(crashlyticsCore, j, str);
                break;
            default:
                CrashlyticsCore.a(crashlyticsCore, j, str);
                break;
        }
    }
}
