/*
 * Runnable whose run method does nothing, for callers that require a task.
 */
package unnamed;

public final class NoOpRunnable3 implements Runnable {
    @Override
    public final void run() {
    }
}
