/*
 * Class with no fields that declares its own equals and hashCode overrides.
 */
package unnamed;

public final class IdentityKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
