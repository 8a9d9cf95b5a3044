/*
 * Defers a call on a CrashlyticsCore into a Runnable. It passes the core and two stored strings to
 * a static method chosen by type: g for type 0, k for any other.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final int type;
    public final CrashlyticsCore core;
    public final String first;
    public final String second;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, String str, String str2, int i) {
        this.type = i;
        this.core = crashlyticsCore;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        int i = this.type;
        // first is passed before second in both calls, matching the order of the constructor's
        // strings.
        String str = this.second;
        String str2 = this.first;
        CrashlyticsCore crashlyticsCore = this.core;
        switch (i) {
            case 0:
                CrashlyticsCore.g(crashlyticsCore, str2, str);
                return;
            default:
                CrashlyticsCore.k(crashlyticsCore, str2, str);
                return;
        }
    }
}
