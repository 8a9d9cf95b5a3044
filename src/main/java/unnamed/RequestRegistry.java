/*
 * Tracks pending requests by string id in a shared concurrent map. cancel takes a call out of the
 * map and flags its request as cancelled.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestRegistry {
    public static final ConcurrentHashMap<String, PendingRequest> pending = new ConcurrentHashMap<String, PendingRequest>();

    /**
     * Synchronized on the class, so concurrent cancels run one at a time. An id that is not in the
     * map is skipped, but finish is still called on the call.
     */
    public synchronized static void cancel(PendingCall pendingCall) {
        String id = pendingCall.id();
        PendingRequest removed = pending.remove(id);
        if (removed != null) {
            removed.cancelled = true;
        }
        pendingCall.finish();
        pendingCall.id();
    }
}
