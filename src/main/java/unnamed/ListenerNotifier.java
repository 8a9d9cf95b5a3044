/*
 * Passes the items of each ItemsMessage to every registered listener and runs the sink at most
 * once per message, the first time a listener returns true. Later listeners still receive the
 * items.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier implements ResultCallback5 {
    public final CompletionSink sink;
    public final ListenerRegistry registry;

    public ListenerNotifier(ListenerRegistry registry, CompletionSink sink) {
        this.registry = registry;
        this.sink = sink;
    }

    @Override
    public final void onResult(ItemsMessage itemsMessage) {
        boolean notified = false;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop do not disturb it.
        for (ItemsListener listener : (CopyOnWriteArrayList<ItemsListener>) this.registry.listeners) {
            if (listener.handleItems((ListCopy) itemsMessage.getItems()) && !notified) {
                this.sink.run();
                notified = true;
            }
        }
    }
}
