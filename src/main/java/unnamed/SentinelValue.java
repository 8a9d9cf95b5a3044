/*
 * Both equals and hashCode throw a NullPointerException whenever called.
 */
package unnamed;

public final class SentinelValue {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
