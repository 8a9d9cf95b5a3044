/*
 * Creates daemon threads named "tts-click", so these threads never keep the JVM alive on their
 * own.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class TtsThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "tts-click");
        thread.setDaemon(true);
        return thread;
    }
}
