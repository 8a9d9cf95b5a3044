/*
 * Creates daemon threads named mango-emergency, so these threads do not keep the JVM from exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class EmergencyThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "mango-emergency");
        thread.setDaemon(true);
        return thread;
    }
}
