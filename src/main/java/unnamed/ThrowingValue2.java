package unnamed;

/**
 * Declares equality and hashing for a final type without fields.
 */
public final class ThrowingValue2 {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
