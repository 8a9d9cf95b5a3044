/*
 * Wraps a runnable so that both run and toString go to it.
 */
package unnamed;

public final class ToStringRunnable implements Runnable {
    public final Runnable delegate;

    public ToStringRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.delegate.run();
    }

    @Override
    public final String toString() {
        // Reports the wrapped runnable's text, so logs show the real task and not the wrapper.
        return this.delegate.toString();
    }
}
