/*
 * Wraps one of two static helpers on UncheckedFilterWriter as an IORunnable bound to a captured
 * writer. Type 0 calls E and any other type calls h; each receives the same writer.
 */
package unnamed;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class FilterWriterRunnable implements IORunnable {
    public final int $type;
    public final UncheckedFilterWriter writer;

    public FilterWriterRunnable(UncheckedFilterWriter uncheckedFilterWriter, int type) {
        this.$type = type;
        this.writer = uncheckedFilterWriter;
    }

    @Override // org.apache.commons.io.function.IORunnable
    public final void run() {
        // Any IOException that a helper throws passes out of run, which IORunnable's signature
        // allows.
        switch (this.$type) {
            case 0:
                UncheckedFilterWriter.E(this.writer);
                return;
            default:
                UncheckedFilterWriter.h(this.writer);
                return;
        }
    }
}
