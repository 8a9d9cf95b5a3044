/*
 * Runnable wrapper that runs a stored Runnable and, depending on the type, either swallows or
 * propagates its exceptions.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public final int type;
    public final Runnable runnable;

    public SafeRunnable(final Runnable runnable, final int type) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Types 0 and 1 catch and drop any Exception, so a failing task ends silently. Other types
        // let the exception propagate. Errors are not Exceptions and propagate for every type.
        switch (this.type) {
            default: {
                final Runnable runnable = this.runnable;
                runnable.run();
                return;
            }
            case 1: {
                final Runnable runnable2 = this.runnable;
                try {
                    runnable2.run();
                }
                catch (Exception ex2) {
                    return;
                }
                return;
            }
            case 0: {
                final Runnable runnable3 = this.runnable;
                try {
                    runnable3.run();
                }
                catch (Exception ex3) {
                    return;
                }
            }
        }
    }
}
