/*
 * Binds a target and an int index into a no-argument FailableRunnable, and run passes both to a
 * static helper picked by mode. Mode 0 expects a FailableIntConsumer as target, and any other mode
 * expects a Functions.FailableRunnable array.
 */
package unnamed;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

public final class FailableRunnableAdapter implements FailableRunnable {
    public final int mode;
    /**
     * The target is cast on each run, so a target of the wrong type for the mode only fails with
     * ClassCastException when run is called.
     */
    public final Object target;
    public final int index;

    /**
     * The index comes before the mode in the argument order.
     */
    public FailableRunnableAdapter(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // org.apache.commons.lang3.function.FailableRunnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Failable.l((FailableIntConsumer) this.target, this.index);
                return;
            default:
                Functions.m((Functions.FailableRunnable[]) this.target, this.index);
                return;
        }
    }
}
