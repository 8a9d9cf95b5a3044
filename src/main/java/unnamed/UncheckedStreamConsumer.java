/*
 * Passes an int value to a static helper of one of four unchecked stream, reader or writer
 * classes. The mode picks both the helper and the class the stored Closeable is cast to: 0
 * buffered reader, 1 filter output stream, 2 filter reader, anything else filter writer.
 */
package unnamed;

import java.io.Closeable;

import org.apache.commons.io.function.IOIntConsumer;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class UncheckedStreamConsumer implements IOIntConsumer {
    public final Closeable stream;
    public final int mode;

    public UncheckedStreamConsumer(Closeable closeable, int mode) {
        this.mode = mode;
        this.stream = closeable;
    }

    @Override
    public final void accept(int value) {
        // The cast happens on every call, so a stream whose class does not match the mode throws
        // ClassCastException at accept time rather than at construction.
        switch (this.mode) {
            case 0: {
                UncheckedBufferedReader.g((UncheckedBufferedReader)this.stream, value);
                return;
            }
            case 1: {
                UncheckedFilterOutputStream.g((UncheckedFilterOutputStream)this.stream, value);
                return;
            }
            case 2: {
                UncheckedFilterReader.D((UncheckedFilterReader)this.stream, value);
                return;
            }
        }
        UncheckedFilterWriter.D((UncheckedFilterWriter)this.stream, value);
    }
}
