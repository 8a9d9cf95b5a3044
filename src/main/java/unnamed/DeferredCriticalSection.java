/*
 * One class serves two callers through shared fields. Built with two strings, a timestamp and
 * StaticSessionData, it acts as a Deferred handler and passes them with the supplied Provider to
 * CrashlyticsNativeComponentDeferredProxy. Built with an Uploader, an Iterable and a
 * TransportContext, it acts as a critical section that forwards them with the timestamp to
 * Uploader. Each method casts the fields to one constructor's types, so calling the other method
 * fails with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredCriticalSection implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {

    public final Object first;
    public final Object second;
    /**
     * Shared by both roles: the timestamp for the Crashlytics call, or the long passed last to
     * Uploader.
     */
    public final long timestamp;
    public final Object third;

    @Override
    public final void handle(Provider provider) {
        String sessionId = (String) this.first;
        String workerName = (String) this.second;
        StaticSessionData payload = (StaticSessionData) this.third;
        CrashlyticsNativeComponentDeferredProxy.a(sessionId, workerName, this.timestamp, payload, provider);
    }

    public DeferredCriticalSection(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.timestamp = j;
    }

    public DeferredCriticalSection(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.first = str;
        this.second = str2;
        this.timestamp = j;
        this.third = staticSessionData;
    }

    @Override
    public final Object execute() {
        return Uploader.b((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, this.timestamp);
    }
}
