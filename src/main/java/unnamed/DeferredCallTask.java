/*
 * Runnable that hands one deferred item to an EventLogger, first marking it pending and then
 * processing it with the id and manual flag captured at construction.
 */
package unnamed;

public final class DeferredCallTask implements Runnable {
    public final DeferredItem callable;
    public final long id;
    public final boolean isManual;
    public final EventLogger reporter;

    public DeferredCallTask(EventLogger eventLogger, DeferredItem deferredItem, long id, boolean isManual) {
        this.callable = deferredItem;
        this.id = id;
        this.isManual = isManual;
        this.reporter = eventLogger;
    }

    @Override
    public final void run() {
        EventLogger reporter = this.reporter;
        DeferredItem callable = this.callable;
        // markPending runs before process on the same thread, so anything it records for the item
        // is in place when processing begins.
        reporter.markPending(callable);
        reporter.process(callable, this.id, this.isManual);
    }
}
