/*
 * Immutable pair holding one PrimaryRef and one SecondaryRef, both set once at construction.
 */
package unnamed;

public final class DualRef {
    public final PrimaryRef first;
    public final SecondaryRef second;

    public DualRef(PrimaryRef primaryRef, SecondaryRef secondaryRef) {
        this.first = primaryRef;
        this.second = secondaryRef;
    }
}
