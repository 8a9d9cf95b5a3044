/*
 * Helpers for timing, tagging and classifying network calls. A per-thread String array acts as a
 * response-message slot. swapResponseMessage installs or clears that slot and returns the previous
 * message, while recordResponseMessage fills it at most once. classifyError walks the cause chain
 * to name a failure category, and a single-thread executor takes background reporting work.
 */
package unnamed;

import java.io.IOException;
import retrofit2.HttpException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NetworkTaskUtils {
    public static final ThreadLocal<String[]> responseMessage = new ThreadLocal<String[]>();

    /**
     * Uses one worker and a 256-slot queue. Under DiscardPolicy, tasks submitted while the queue
     * is full are dropped silently instead of throwing.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(256), new WorkerThreadFactory((byte) 0), new ThreadPoolExecutor.DiscardPolicy());

    public static long elapsedMillis(long start) {
        // The start value must come from System.nanoTime. For example, 2,500,000 ns elapsed yields
        // 2 ms, and a negative difference is clamped to 0.
        return Math.max(0L, System.nanoTime() - start) / 1000000L;
    }

    public static String swapResponseMessage(Object slot) {
        ThreadLocal<String[]> threadLocal = responseMessage;
        String[] old = threadLocal.get();
        if (slot != null) {
            threadLocal.set((String[]) slot);
        } else {
            threadLocal.remove();
        }
        // Returns the literal "response" when there was no previous slot or nothing was recorded
        // in it.
        if (old != null && old[0] != null) {
            return old[0];
        }
        return "response";
    }

    public static void recordResponseMessage(String msg) {
        String[] slot = responseMessage.get();
        // Only the first message per slot is kept; later calls leave it unchanged, and nothing
        // happens on a thread that has no slot installed.
        if (slot != null && slot[0] == null) {
            slot[0] = msg;
        }
    }

    /**
     * Maps a failed call to a short error category.
     */
    public static String classifyError(boolean isCallCompleted, Throwable throwable) {
        if (isCallCompleted) {
            return "cancelled";
        }

        Throwable cause = throwable;
        // Each walk stops at a self-referencing cause, so it cannot loop. A
        // BudgetExhaustedException anywhere in the chain takes priority over every other category
        // except cancelled.
        while (cause != null) {
            if (cause instanceof BudgetExhaustedException) {
                return "timeout";
            }
            if (cause.getCause() == cause) {
                break;
            }
            cause = cause.getCause();
        }
        HttpException exception = null;
        Throwable cause2 = throwable;
        while (cause2 != null) {
            if (cause2 instanceof HttpException) {
                exception = (HttpException) cause2;
                break;
            }
            if (cause2.getCause() == cause2) {
                break;
            }
            cause2 = cause2.getCause();
        }
        if (exception != null) {
            return "http_error";
        }
        Throwable cause3 = throwable;
        // Finds the deepest cause. For example, an IOException wrapping a SocketTimeoutException
        // gives timeout, while a bare IOException gives network_error.
        while (cause3 != null) {
            if (cause3.getCause() == null || cause3.getCause() == cause3) {
                break;
            }
            cause3 = cause3.getCause();
        }
        if (cause3 instanceof SocketTimeoutException || cause3 instanceof InterruptedIOException) {
            return "timeout";
        }
        if (cause3 instanceof IOException) {
            return "network_error";
        }
        return "error";
    }

    public static void reportEvent(final int attempts, final long latencyMs, final int status, final String errorClass) {
        ServiceLocator locator = ServiceLocator.getInstance();
        if (locator != null) {
            ContextSupplier supplier = locator.contextProvider;
            executor.execute(new NoOpRunnable3());
        }
    }
}
