package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The one worker thread of AppSecurityChecker's background checks.
 */
public final class SecurityCheckThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "security-check");
        thread.setDaemon(true);
        return thread;
    }
}
