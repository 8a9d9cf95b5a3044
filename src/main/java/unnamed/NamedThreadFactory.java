/*
 * Creates threads from the default factory. Each thread wraps its task in a ContinuationTask and
 * is named with a fixed prefix followed by a number from the shared counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicLong counter;

    public NamedThreadFactory(AtomicLong counter) {
        this.counter = counter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new ContinuationTask(runnable));
        // getAndIncrement gives each thread its own suffix, starting from the counter's current
        // value, even when threads are created at the same time.
        thread.setName("awaitEvenIfOnMainThread task continuation executor" + this.counter.getAndIncrement());
        return thread;
    }
}
