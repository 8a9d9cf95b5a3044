/*
 * Supplies one value of a slide persist atom, chosen by the selector at construction: 0 the
 * reference ID, 1 the result of the static e method, 2 the number of placeholder texts, and any
 * other value the slide identifier.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.SlidePersistAtom;

public final class SlidePersistSupplier implements Supplier {
    public final int selector;
    public final SlidePersistAtom atom;

    public SlidePersistSupplier(SlidePersistAtom slidePersistAtom, int i) {
        this.selector = i;
        this.atom = slidePersistAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return Integer.valueOf(this.atom.getRefID());
            case 1:
                return SlidePersistAtom.e(this.atom);
            case 2:
                return Integer.valueOf(this.atom.getNumPlaceholderTexts());
            default:
                return Integer.valueOf(this.atom.getSlideIdentifier());
        }
    }
}
