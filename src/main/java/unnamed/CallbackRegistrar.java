/*
 * Registers a status listener for a request in the shared RequestRegistry.pending map, creating
 * that request's PendingRequest on first use. It then tells SharedHelpers.listener, when one is
 * set, that a registration happened.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistrar implements ServiceCallbacks {
    @Override
    public final void registerCallback(@NonNull Context context, @Nullable RequestKey requestKey, @Nullable ServiceCallbacks.StatusListener statusListener) {
        ConcurrentHashMap<String, PendingRequest> pendingRequests = RequestRegistry.pending;
        // Locking on RequestRegistry.class makes the get-then-put atomic, so two registrations
        // with the same id share one PendingRequest and no listener is lost. A null requestKey
        // registers nothing but still triggers the notification below.
        synchronized (RequestRegistry.class) {
            if (requestKey != null) {
                PendingRequest pendingRequest = RequestRegistry.pending.get( requestKey.getId());
                if (pendingRequest == null) {
                    pendingRequest = new   PendingRequest(requestKey);
                    RequestRegistry.pending.put( requestKey.getId(), pendingRequest);
                    requestKey.refresh();
                    requestKey.getId();
                }
                PendingRequest pendingRequest2 = pendingRequest;
                pendingRequest2.addCallback(statusListener);
                requestKey.refresh();
                requestKey.getId();
            }
        }
        // The notification runs after the lock has been released.
        CallbackHolder callbackHolder = SharedHelpers.listener;
        if (callbackHolder != null) {
            ((CallbackHandler) callbackHolder).onRegistered();
        }
    }

}
