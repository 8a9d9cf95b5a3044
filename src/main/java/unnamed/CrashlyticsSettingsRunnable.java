/*
 * Runs one of two static CrashlyticsCore methods with the captured core and settings provider:
 * kind 0 calls j and every other kind calls f. Both references are fixed at construction, so an
 * executor can run the runnable later with no further arguments.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsSettingsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore crashlytics;
    public final SettingsProvider settings;

    public CrashlyticsSettingsRunnable(CrashlyticsCore crashlytics, SettingsProvider settings, int kind) {
        this.kind = kind;
        this.crashlytics = crashlytics;
        this.settings = settings;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> CrashlyticsCore.j(crashlytics, settings);
            default -> CrashlyticsCore.f(crashlytics, settings);
        }
    }
}
