/*
 * equals and hashCode both throw NullPointerException, so instances break hashing and comparison.
 */
package unnamed;

public final class ThrowingEqualityHolder {
    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
