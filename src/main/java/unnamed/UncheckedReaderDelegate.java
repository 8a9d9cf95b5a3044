/*
 * Bundles four IO functional interfaces around one UncheckedFilterReader, so the same object can
 * be handed to code expecting any of them. Every method passes the reader to a static
 * UncheckedFilterReader helper. Only the one-argument apply looks at the operation code; the
 * three-argument apply, getAsBoolean and getAsInt each call the same helper every time.
 */
package unnamed;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterReader;

public final class UncheckedReaderDelegate implements IOIntSupplier, IOTriFunction, IOFunction, IOBooleanSupplier {
    public final int operation;
    public final UncheckedFilterReader reader;

    public UncheckedReaderDelegate(UncheckedFilterReader reader, int operation) {
        this.operation = operation;
        this.reader = reader;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        // Code 2 expects a CharBuffer for helper g, code 3 a char array for helper x, and any
        // other code a Long for helper u; an argument of the wrong type throws ClassCastException.
        switch (this.operation) {
            case 2:
                return UncheckedFilterReader.g(this.reader, (CharBuffer) obj);
            case 3:
                return UncheckedFilterReader.x(this.reader, (char[]) obj);
            default:
                return UncheckedFilterReader.u(this.reader, (Long) obj);
        }
    }

    @Override // org.apache.commons.io.function.IOTriFunction
    public Object apply(Object buffer, Object offset, Object length) {
        // Offset and length arrive boxed and are unboxed here, so both must be non-null Integers.
        return UncheckedFilterReader.h(this.reader, (char[]) buffer, ((Integer) offset).intValue(), ((Integer) length).intValue());
    }

    @Override // org.apache.commons.io.function.IOBooleanSupplier
    public boolean getAsBoolean() {
        return UncheckedFilterReader.o(this.reader);
    }

    @Override // org.apache.commons.io.function.IOIntSupplier
    public int getAsInt() {
        return UncheckedFilterReader.e(this.reader);
    }
}
