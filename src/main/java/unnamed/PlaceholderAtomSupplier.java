/*
 * Supplies one field of an HSLF placeholder atom, picked by the kind fixed at construction and
 * returned boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.OEPlaceholderAtom;

public final class PlaceholderAtomSupplier implements Supplier {
    public final int kind;
    public final OEPlaceholderAtom atom;

    public PlaceholderAtomSupplier(final OEPlaceholderAtom atom, final int kind) {
        this.kind = kind;
        this.atom = atom;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final OEPlaceholderAtom atom = this.atom;
        // Kind 0 gives the placement id, 1 the placeholder id, and any other kind, including
        // negatives, the placeholder size.
        switch (kind) {
            case 0: {
                return atom.getPlacementId();
            }
            case 1: {
                return atom.getPlaceholderId();
            }
            default: {
                return atom.getPlaceholderSize();
            }
        }
    }
}
