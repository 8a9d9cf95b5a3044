/*
 * Creates worker threads for an executor, naming each with a running number taken from the
 * executor's shared counter and recording the newest thread in the executor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentThreadFactory implements ThreadFactory {
    public final ReentrantSafeExecutor owner;

    public ConsentThreadFactory(ReentrantSafeExecutor executor) {
        this.owner = executor;
    }

    @Override
    public final Thread newThread(Runnable r) {
        ReentrantSafeExecutor executor = this.owner;
        AtomicInteger counter = executor.activeCount;
        Thread thread = new Thread(r, KmsAeadKeyParser.appendNumber(counter.getAndIncrement(), "Google consent worker #"));
        // Only the most recently created thread is recorded, and the weak reference does not keep
        // it alive.
        executor.ownerThread = new WeakReference<>(thread);
        return thread;
    }

}
