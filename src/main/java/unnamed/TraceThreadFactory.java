/*
 * Thread factory that names every thread screen-translation-trace and marks it as a daemon, so
 * these threads never keep the JVM running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class TraceThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "screen-translation-trace");
        thread.setDaemon(true);
        return thread;
    }
}
