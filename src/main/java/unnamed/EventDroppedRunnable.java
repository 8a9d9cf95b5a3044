/*
 * Runnable that, for one app id, passes the service's c field through e3d.V and then issues an
 * event_dropped_count call tagged event_cardinality_exceeded with the values 1 and 0.
 */
package unnamed;

public final class EventDroppedRunnable implements Runnable {
    public final e3d service;
    public final String appId;

    public EventDroppedRunnable(e3d service, String appId) {
        this.service = service;
        this.appId = appId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zlb eventLogger = this.service.c;
        e3d.V(eventLogger);
        com.pelvalix.translate.google.R(this.appId, "event_dropped_count", "event_cardinality_exceeded", 1L, 0L);
    }
}
