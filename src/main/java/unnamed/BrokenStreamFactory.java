/*
 * Supplier that passes the stored Throwable to a static method of BrokenInputStream, BrokenReader
 * or BrokenWriter, chosen by the kind code, and returns that method's result on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.output.BrokenWriter;

public final class BrokenStreamFactory implements Supplier {
    public final int kind;
    public final Throwable throwable;

    public BrokenStreamFactory(Throwable th, int i) {
        this.kind = i;
        this.throwable = th;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kind 0 uses the input-stream class, kind 1 the reader class, and every other value the
        // writer class.
        switch (this.kind) {
            case 0:
                return BrokenInputStream.d(this.throwable);
            case 1:
                return BrokenReader.e(this.throwable);
            default:
                return BrokenWriter.d(this.throwable);
        }
    }
}
