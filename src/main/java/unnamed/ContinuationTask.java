/*
 * Adapts a plain Runnable to TaskBase: runTask runs the wrapped runnable directly, on whichever
 * thread calls it.
 */
package unnamed;

public final class ContinuationTask extends TaskBase {
    public final Runnable runnable;

    public ContinuationTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void runTask() {
        this.runnable.run();
    }
}
