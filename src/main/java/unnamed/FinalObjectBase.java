/*
 * equals and hashCode are both overridden to throw NullPointerException through throw null.
 */
package unnamed;

public final class FinalObjectBase {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
