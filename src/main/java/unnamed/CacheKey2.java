/*
 * Key whose equality and hash come from a descriptor, an enabled flag and options, taken from a
 * TripleHolder's three slots.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 {
    public final Descriptor descriptor;
    public final Boolean enabled;
    public final Options2 options;

    public CacheKey2(TripleHolder holder) {
        // The slots must hold Descriptor, Boolean and Options2 in that order, or these casts throw
        // ClassCastException.
        this.descriptor = (Descriptor) holder.first;
        this.enabled = (Boolean) holder.second;
        this.options = (Options2) holder.third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        Descriptor otherDescriptor = cacheKey2.descriptor;
        return Equality.equal(this.descriptor, otherDescriptor) && Equality.equal(null, null) && Equality.equal(this.enabled, cacheKey2.enabled) && Equality.equal(null, null) && Equality.equal(this.options, cacheKey2.options);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.enabled;
        Options2 options2 = this.options;
        // Arrays.hashCode accepts the fixed null slots and any null field.
        return Arrays.hashCode(new Object[]{this.descriptor, null, bool, null, options2});
    }
}
