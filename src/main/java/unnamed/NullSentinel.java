package unnamed;

/**
 * Both equals and hashCode throw a NullPointerException whenever they are called.
 */
public final class NullSentinel {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
