/*
 * Binds an Uploader and a TransportContext into a SynchronizationGuard.CriticalSection, so the
 * work runs inside the guard's critical section. Type 0 calls the static helper d and any other
 * type calls a; execute returns the helper's result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int $type;
    public final TransportContext context;
    public final Uploader uploader;

    /**
     * Parameter order differs from field order: the uploader comes first, then the context.
     */
    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int type) {
        this.$type = type;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Any value other than 0 selects helper a, so callers must pass exactly 0 to reach d.
        switch (this.$type) {
            case 0:
                return Uploader.d(this.uploader, this.context);
            default:
                return Uploader.a(this.uploader, this.context);
        }
    }
}
