/*
 * Packs a target object and a selector into an IORunnable, so a single action that may throw
 * IOException can run where such a runnable is expected.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class UncheckedReaderRunnable implements IORunnable {
    public final int kind;
    public final Object target;

    public UncheckedReaderRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // org.apache.commons.io.function.IORunnable
    public final void run() throws IOException {
        int i = this.kind;
        Object obj = this.target;
        // Selectors 0 and 1 treat the target as an UncheckedBufferedReader and pass it to one of
        // two static methods on that class; any other selector treats it as an IOIterator and
        // calls its remove.
        switch (i) {
            // Each branch casts separately, so a target of the wrong type fails with
            // ClassCastException only when run.
            case 0:
                UncheckedBufferedReader.o((UncheckedBufferedReader) obj);
                return;
            case 1:
                UncheckedBufferedReader.h((UncheckedBufferedReader) obj);
                return;
            default:
                ((IOIterator) obj).remove();
                return;
        }
    }
}
