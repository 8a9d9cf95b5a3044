/*
 * Both equals and hashCode throw NullPointerException on every call, so instances can't be
 * compared or hashed.
 */
package unnamed;

public final class IdentityEquality {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
