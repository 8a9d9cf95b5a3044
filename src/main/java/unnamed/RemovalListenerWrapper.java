/*
 * Wraps a Guava cache RemovalListener together with an Executor and forwards each removal
 * notification, with both stored values, to RemovalListeners.b. The wrapper adds no filtering or
 * state of its own.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class RemovalListenerWrapper implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    public RemovalListenerWrapper(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.listener = removalListener;
    }

    @Override // com.google.common.cache.RemovalListener
    public final void onRemoval(RemovalNotification removalNotification) {
        RemovalListeners.b(this.executor, this.listener, removalNotification);
    }
}
