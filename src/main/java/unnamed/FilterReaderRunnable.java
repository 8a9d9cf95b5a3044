/*
 * Packages one of two static UncheckedFilterReader helpers as an IORunnable bound to one reader,
 * so the call can be handed to code that expects a runnable.
 */
package unnamed;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedFilterReader;

public final class FilterReaderRunnable implements IORunnable {
    public final int kind;
    public final UncheckedFilterReader uncheckedFilterReader;

    public FilterReaderRunnable(UncheckedFilterReader uncheckedFilterReader, int i) {
        this.kind = i;
        this.uncheckedFilterReader = uncheckedFilterReader;
    }

    @Override // org.apache.commons.io.function.IORunnable
    public final void run() {
        // Kind 0 runs d on the reader; every other kind runs b.
        switch (this.kind) {
            case 0:
                UncheckedFilterReader.d(this.uncheckedFilterReader);
                return;
            default:
                UncheckedFilterReader.b(this.uncheckedFilterReader);
                return;
        }
    }
}
