/*
 * Stateless registry key: every ClassIdentity equals every other and all share one hash, so they
 * map to a single registry slot.
 */
package unnamed;

import java.util.Objects;

public final class ClassIdentity implements Registry.Key {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof ClassIdentity;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(ClassIdentity.class);
    }
}
