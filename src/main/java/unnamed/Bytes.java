/*
 * Holds a copy of a byte array. Reading through b returns another copy. Instances compare and hash
 * by content and print as hex.
 */
package unnamed;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class Bytes {
    public final byte[] a;

    /**
     * Only the first length bytes are copied. A length larger than data.length makes arraycopy
     * throw IndexOutOfBoundsException.
     */
    public Bytes(byte[] data, int length) {
        this.a = new byte[length];
        System.arraycopy(data, 0, this.a, 0, length);
    }

    /**
     * Null input is routed to MultiTypeHandler.throwNullPointer; the null return is reached only
     * if that call returns normally.
     */
    public static Bytes a(byte[] data) {
        if (data == null) {
            MultiTypeHandler.throwNullPointer("data must be non-null");
            return null;
        }
        return new Bytes(data, Math.min(data.length, data.length));
    }

    /**
     * A fresh array is returned each call, so changes to the result never reach this.a.
     */
    public final byte[] b() {
        byte[] source = this.a;
        byte[] copy = new byte[source.length];
        System.arraycopy(source, 0, copy, 0, source.length);
        return copy;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Bytes)) {
            return false;
        }
        // Equality depends only on content: two instances built from {1, 2} are equal, and they
        // hash alike.
        return Arrays.equals(((Bytes) obj).a, this.a);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.a);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Bytes(" + Hex.encode(this.a) + ")";
    }
}
