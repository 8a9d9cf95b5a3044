/*
 * Holds a byte kind tag and provides static helpers that join strings and throw I/O or encoding
 * errors.
 */
package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.EncodingException;

public final class CryptoKeyDispatcher {
    public final byte kind;

    public CryptoKeyDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Returns the builder rather than a string so callers can keep appending, as
     * KeyCycleCurve.toString does.
     */
    public static StringBuilder concatBuilder(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * The message is the prefix followed by the value's string form.
     */
    public static void throwIoError(Object value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    /**
     * Declares no throws clause, so EncodingException must be unchecked.
     */
    public static void throwUnchecked(String str) {
        throw new EncodingException(str);
    }
}
