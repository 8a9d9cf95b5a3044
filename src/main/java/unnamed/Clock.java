package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The deadline of the translation request that the current thread works for, as a
 * System.nanoTime() value; Long.MAX_VALUE when there is none. Work done for a request runs bound to
 * its deadline, so an engine's network attempt times out with the request.
 */
public final class Clock {
    public static final ThreadLocal<Long> deadline = new ThreadLocal<>();

    public static long deadlineNanos() {
        Long value = deadline.get();
        return value == null ? Long.MAX_VALUE : value;
    }

    /** The time left until the thread's deadline in milliseconds; Long.MAX_VALUE without one. */
    public static long timeoutMillis() {
        long deadlineNanos = deadlineNanos();
        if (deadlineNanos == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, TimeUnit.NANOSECONDS.toMillis(deadlineNanos - System.nanoTime()));
    }

    /** Runs the task on this thread bound to deadlineNanos; the previous deadline comes back after. */
    public static void runWithDeadline(long deadlineNanos, Runnable task) {
        Long previous = deadline.get();
        deadline.set(deadlineNanos);
        try {
            task.run();
        } finally {
            if (previous == null) {
                deadline.remove();
            } else {
                deadline.set(previous);
            }
        }
    }
}
