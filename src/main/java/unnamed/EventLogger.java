/*
 * Records the latest event as a URI string plus a wall-clock time in SessionState. It then answers
 * whether a session exists and whether it has outlived a configured TTL. recordEvent writes both
 * values, while hasSession and isSessionExpired only read the stored time. So a session exists
 * only after a non-empty bundle has been recorded.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class EventLogger {
    public final MeasurementContext analytics;

    public EventLogger(MeasurementContext measurementContext) {
        this.analytics = measurementContext;
    }

    /**
     * ensureRunning and checkOnThread run before any write. Nothing is stored while measurement is
     * disabled or when the bundle is empty, since an empty bundle yields a null string. Bundle
     * keys become query parameters on the given path: path "p" with {a="1"} gives "p?a=1".
     */
    public final void recordEvent(Bundle bundle, String path) {
        MeasurementContext measurementContext = this.analytics;
        WorkerThread workerThread = measurementContext.worker;
        SessionState sessionState = measurementContext.session;
        MeasurementContext.ensureRunning(workerThread);
        workerThread.checkOnThread();
        if (!measurementContext.isDisabled()) {
            String builder;
            if (bundle.isEmpty()) {
                builder = null;
            } else {
                Uri.Builder builder2 = new Uri.Builder();
                builder2.path(path);
                for (String str : bundle.keySet()) {
                    builder2.appendQueryParameter(str, bundle.getString(str));
                }
                builder = builder2.build().toString();
            }
            if (!TextUtils.isEmpty(builder)) {
                MeasurementContext.ensureInitialized(sessionState);
                sessionState.lastEventUri.set(builder);
                LongPreference lastEventTime = sessionState.lastEventTime;
                // getClass only dereferences clock so that a null clock fails here; the time
                // itself comes from System.currentTimeMillis.
                measurementContext.clock.getClass();
                lastEventTime.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * True only when a session exists and its elapsed time strictly exceeds SESSION_EVENT_TTL. For
     * example, last 1000, now 5000 and TTL 3000 give 4000 > 3000, so the session is expired. An
     * elapsed time equal to the TTL is not expired.
     */
    public final boolean isSessionExpired() {
        if (hasSession()) {
            MeasurementContext measurementContext = this.analytics;
            measurementContext.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            SessionState sessionState = measurementContext.session;
            MeasurementContext.ensureInitialized(sessionState);
            if (currentTimeMillis - sessionState.lastEventTime.get() > measurementContext.config.getLong(null, ConfigKeys2.SESSION_EVENT_TTL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A stored time of zero or below counts as no session.
     */
    public final boolean hasSession() {
        SessionState sessionState = this.analytics.session;
        MeasurementContext.ensureInitialized(sessionState);
        return sessionState.lastEventTime.get() > 0L;
    }
}
