/*
 * Names each thread and makes it a daemon, so a pending report does not keep the process alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The single background thread of ClientEventReporter.
 */
public final class ReporterThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "client-event-reporter");
        thread.setDaemon(true);
        return thread;
    }
}
