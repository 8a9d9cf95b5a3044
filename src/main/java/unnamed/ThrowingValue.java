/*
 * Stateless class whose equals and hashCode overrides both throw instead of returning.
 */
package unnamed;

public final class ThrowingValue {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
