package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands a request over to another engine (failover) on the SDK's executor, bound to the request's
 * deadline. The engines handed in are closed with the queue; after close, requests are dropped and
 * an engine handed in is closed at once.
 */
public final class TaskQueue {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final ArrayList<RecordStore> engines = new ArrayList<>();

    public final void enqueue(RecordStore engine, NodeState request, ResultListener listener) {
        synchronized (this.engines) {
            if (this.closed.get()) {
                engine.close();
                return;
            }
            this.engines.add(engine);
        }
        ServiceLocator.execute(request.state, () -> Clock.runWithDeadline(request.deadlineNanos, () -> {
            if (!this.closed.get()) {
                engine.fetchInto(request, listener);
            }
        }));
    }

    public final void close() {
        ArrayList<RecordStore> open;
        synchronized (this.engines) {
            if (!this.closed.compareAndSet(false, true)) {
                return;
            }
            open = new ArrayList<>(this.engines);
            this.engines.clear();
        }
        for (RecordStore engine : open) {
            engine.close();
        }
    }
}
