/*
 * Holds no state; it declares final overrides of equals and hashCode.
 */
package unnamed;

public final class EqualityHolder {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
