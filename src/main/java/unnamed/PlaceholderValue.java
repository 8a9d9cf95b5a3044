/*
 * Both equals and hashCode throw, so instances cannot be compared or hashed.
 */
package unnamed;

public final class PlaceholderValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
