package unnamed;

/**
 * The network handle (android.net.Network#getNetworkHandle) that the current thread's requests are
 * bound to; none (0) means the default network.
 */
public final class NetworkUtils {
    public static final ThreadLocal<Long> boundHandles = new ThreadLocal<>();

    public static long currentHandle() {
        Long handle = boundHandles.get();
        return handle == null ? 0L : handle;
    }

    /** Runs the task on this thread bound to the handle; the previous binding comes back after. */
    public static void runWithNetworkHandle(long handle, Runnable task) {
        Long previous = boundHandles.get();
        boundHandles.set(handle);
        try {
            task.run();
        } finally {
            if (previous == null) {
                boundHandles.remove();
            } else {
                boundHandles.set(previous);
            }
        }
    }
}
