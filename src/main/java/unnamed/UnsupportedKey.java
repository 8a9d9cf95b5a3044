/*
 * Both equals and hashCode throw on every call, so instances cannot serve as hash keys.
 */
package unnamed;

public final class UnsupportedKey {
    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
