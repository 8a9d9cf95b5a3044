/*
 * Key type with no state: both constructors ignore their arguments, and INSTANCE is a shared
 * instance. Two ObjectKeys compare by the same five Equality.equal(null, null) checks, so the
 * answer is identical for every pair, and hashCode hashes a fixed array, so every instance gets
 * the same hash.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectKey implements dl.d {
    public static final ObjectKey INSTANCE = new ObjectKey(0);

    public ObjectKey() {
    }

    public ObjectKey(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ObjectKey)) return false;

        return Equality.equal(null, null)
                && Equality.equal(null, null)
                && Equality.equal(null, null)
                && Equality.equal(null, null)
                && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                Boolean.FALSE,
                Boolean.FALSE,
                null,
                Boolean.FALSE,
                Boolean.FALSE,
                null,
                null,
                null,
                null
        });
    }
}
