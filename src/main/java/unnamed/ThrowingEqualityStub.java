/*
 * Calling equals or hashCode throws NullPointerException, so instances cannot sit in hash
 * collections.
 */
package unnamed;

public final class ThrowingEqualityStub {
    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
