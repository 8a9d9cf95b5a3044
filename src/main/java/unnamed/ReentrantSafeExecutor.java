/*
 * Executor backed by a single-thread pool whose idle thread ends after 30 seconds. A task
 * submitted from the thread held in ownerThread runs at once on the caller's stack; tasks from any
 * other thread are queued.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReentrantSafeExecutor implements Executor {
    public final AtomicInteger activeCount = new AtomicInteger(1);
    public final ThreadPoolExecutor pool;
    /**
     * Starts out referring to null. Since the current thread is never null, every task is queued
     * until this field is replaced.
     */
    public WeakReference<Thread> ownerThread = new WeakReference<>(null);

    public ReentrantSafeExecutor() {
        // The thread factory receives this executor.
        ThreadFactory threadFactory = new ConsentThreadFactory(this);
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        pool = new ThreadPoolExecutor(1, 1,
                30L,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory);

        // The core thread may also time out, so the pool holds no thread while idle and creates
        // one on the next task.
        pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable r) {
        // Running inline on the owner thread stops a task from waiting in the queue behind the
        // task that submitted it on the one worker.
        if (Thread.currentThread() == ownerThread.get()) {
            r.run();
        } else {
            pool.execute(r);
        }
    }
}
