/*
 * Supplies one integer field of a date-time atom as a boxed Integer: selector 0 gives its
 * position, and every other selector value gives its index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.DateTimeMCAtom;

public final class DateTimeMCSupplier implements Supplier {
    public final int selector;
    public final DateTimeMCAtom atom;

    public DateTimeMCSupplier(DateTimeMCAtom dateTimeMCAtom, int i) {
        this.selector = i;
        this.atom = dateTimeMCAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return Integer.valueOf(this.atom.getPosition());
            default:
                return Integer.valueOf(this.atom.getIndex());
        }
    }
}
