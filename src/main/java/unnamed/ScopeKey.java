/*
 * Api options identified by a single name, which may be null as in EMPTY; equality and hash depend
 * only on that name.
 */
package unnamed;

import java.util.Arrays;

public final class ScopeKey implements Api.ApiOptions {
    public static final ScopeKey EMPTY = new ScopeKey((String) null);
    public final String name;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScopeKey)) {
            return false;
        }
        return Equality.equal(this.name, ((ScopeKey) obj).name);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes a null element as 0, so EMPTY has a stable hash.
        return Arrays.hashCode(new Object[]{this.name});
    }

    public ScopeKey(String str) {
        this.name = str;
    }
}
