/*
 * Adapts one UncheckedFilterInputStream to three commons-io functional interfaces by forwarding to
 * static helpers on that class. The one-argument apply passes a Long or a byte array, the
 * three-argument apply passes a buffer, offset and length, and getAsInt passes only the stream.
 * kind is read only by the one-argument apply and by getAsInt.
 */
package unnamed;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterInputStream;

public final class UncheckedStreamAdapter implements IOIntSupplier, IOTriFunction, IOFunction {
    // Selects which stream operation runs
    public final int kind;
    public final UncheckedFilterInputStream stream;

    public UncheckedStreamAdapter(UncheckedFilterInputStream stream, int i) {
        this.kind = i;
        this.stream = stream;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        int i = this.kind;
        UncheckedFilterInputStream stream = this.stream;
        switch (i) {
            // Kind 3 treats the argument as a Long. Every other kind casts it to byte[], so an
            // argument that does not match its kind throws ClassCastException.
            case 3:
                return UncheckedFilterInputStream.b(stream, (Long) obj);
            default:
                return UncheckedFilterInputStream.g(stream, (byte[]) obj);
        }
    }

    @Override // org.apache.commons.io.function.IOTriFunction
    public Object apply(Object obj, Object obj2, Object obj3) {
        byte[] buffer = (byte[]) obj;
        // offset and length arrive boxed. A null for either throws NullPointerException on
        // unboxing, before the stream is touched.
        int offset = ((Integer) obj2).intValue();
        int length = ((Integer) obj3).intValue();
        return UncheckedFilterInputStream.o(this.stream, buffer, offset, length);
    }

    @Override // org.apache.commons.io.function.IOIntSupplier
    public int getAsInt() {
        int i = this.kind;
        UncheckedFilterInputStream stream = this.stream;
        switch (i) {
            // Kind 0 calls u, and any other kind calls h.
            case 0:
                return UncheckedFilterInputStream.u(stream);
            default:
                return UncheckedFilterInputStream.h(stream);
        }
    }
}
