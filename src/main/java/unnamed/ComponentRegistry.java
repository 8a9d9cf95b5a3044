/*
 * Keeps, for each event class, a concurrent map from handler to the executor that runs it.
 * registerDefaults subscribes the collection handler to DataCollectionEvent on the direct
 * executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ComponentRegistry implements EventSubscriberRegistry, EventPublisher {
    public final HashMap handlers = new HashMap<>();
    public ArrayDeque pendingEvents = new ArrayDeque<>();
    public final Executor executor;

    public ComponentRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void registerDefaults() {
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        CollectionEventHandler handler = CollectionEventHandler.INSTANCE;
        // The per-event map is created lazily under this object's lock. Registering the same
        // handler again only replaces its executor, so a handler never appears twice for one event
        // class.
        synchronized (this) {
            if (!this.handlers.containsKey(DataCollectionEvent.class)) {
                this.handlers.put(DataCollectionEvent.class, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) this.handlers.get(DataCollectionEvent.class)).put(handler, directExecutor);
        }
    }
}
