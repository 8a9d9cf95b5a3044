/*
 * Value type whose equals and hashCode always throw NullPointerException when called.
 */
package unnamed;

public final class StubValue {

    @Override
    public boolean equals(Object other) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

}
