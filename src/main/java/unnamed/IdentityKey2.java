/*
 * A hash key that matches on the identity of its schema object plus an int code, rather than on
 * schema equality.
 */
package unnamed;

public final class IdentityKey2 {
    public final Object key;
    public final int code;

    public IdentityKey2(int i, MessageSchema schema) {
        this.key = schema;
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 other = (IdentityKey2) obj;
        return this.key == other.key && this.code == other.code;
    }

    @Override
    public final int hashCode() {
        // The identity hash keeps hashCode consistent with the == test in equals. For example,
        // identity hash 2 and code 5 give 2*65535+5 = 131075, and int overflow just wraps.
        return (System.identityHashCode(this.key) * 65535) + this.code;
    }
}
