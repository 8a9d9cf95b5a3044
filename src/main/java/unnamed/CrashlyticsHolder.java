/*
 * Gets the crash-reporting holder from the app registry and lets callers record exceptions. Each
 * throwable is handed, together with the core, to the core's common worker queue, so
 * recordException returns without waiting for the report.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CrashlyticsHolder {
    public final CrashReportingCore core;

    public CrashlyticsHolder(CrashReportingCore core) {
        this.core = core;
    }

    public static CrashlyticsHolder getInstance() {
        CrashlyticsHolder crashlyticsHolder = AppRegistry.getInstance().get(CrashlyticsHolder.class);
        if (crashlyticsHolder != null) {
            return crashlyticsHolder;
        }
        // Reached only when the registry has no registered holder.
        MultiTypeHandler.throwNullPointer("FirebaseCrashlytics component is not present.");
        return null;
    }

    public final void recordException(Throwable th) {
        Map map = Collections.EMPTY_MAP;
        CrashReportingCore core = this.core;
        core.workers.common.submit(new TaskRunnable10(core, th));
    }
}
