/*
 * Final class that overrides both equals and hashCode from Object.
 */
package unnamed;

public final class IdentityObject {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
