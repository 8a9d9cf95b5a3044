/*
 * Holds a type code set at construction and used by accept, next to static helpers for hashing,
 * summing and throwing formatted errors.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The error consumer of the app's Rx chains; type picks the branch in accept.
 */
public final class PrimitiveFactory2 implements Consumer {
    public final byte type;

    public PrimitiveFactory2(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        switch (type) {
            // Type 6 accepts a null throwable; every other type reads its message directly, so a
            // null there throws NullPointerException.
            case 6:
                if (throwable != null) {
                    throwable.getMessage();
                }
                return;
            default:
                throwable.getMessage();
        }
    }

    public static int hashSeed(int a, int b, String str) {
        // Adds a to the string's hash, then multiplies by b, with int overflow wrapping: a hash of
        // 10 with a as 1 and b as 31 gives 341.
        int a1 = str.hashCode() + a;
        int b1 = a1 * b;
        return b1;
    }

    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static void throwFormatted(String string, Object[] arrobject) {
        String message = String.format(string, arrobject);
        throw new IllegalArgumentException(message);
    }
}
