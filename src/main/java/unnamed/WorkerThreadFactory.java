package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Threads of the translation SDK's pools: kind 0 for the network task executor
 * (NetworkTaskUtils), any other kind for the workers of the shared ThrottledExecutor. They are
 * daemon threads, like the SDK's deadline and emergency threads, so they never keep the process
 * alive.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 0 ? "mango-network" : "mango-worker");
        thread.setDaemon(true);
        return thread;
    }
}
