/*
 * Creates a fair semaphore with two permits when the maximum heap is at least 256 MiB, and with
 * one permit otherwise or when the query throws.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class MemoryLimiter {
    public static final Semaphore memorySemaphore;

    static {
        int permits;
        try {
            permits = Runtime.getRuntime().maxMemory() >= 268435456L ? 2 : 1;
        } catch (Throwable threadable) {
            permits = 1;
        }

        memorySemaphore = new Semaphore(permits, true);
    }
}
