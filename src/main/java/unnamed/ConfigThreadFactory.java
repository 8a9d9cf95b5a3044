/*
 * Creates daemon threads named "translation-config", so these threads never keep the JVM running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ConfigThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "translation-config");
        thread.setDaemon(true);
        return thread;
    }
}
