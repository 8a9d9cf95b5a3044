/*
 * Supplier over an EMF stretch-blit record. Mode 0 calls a static helper, mode 1 returns the
 * bounds, mode 2 returns the source transform and any other value returns the source background
 * color.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class StretchBltSupplier implements Supplier {
    public final HemfFill.EmfStretchBlt blt;
    public final int mode;

    public StretchBltSupplier(final HemfFill.EmfStretchBlt blt, final int mode) {
        this.mode = mode;
        this.blt = blt;
    }

    @Override
    public final Object get() {
        // The default label appears before case 0 but catches only values other than 0, 1 and 2,
        // such as 3 or -1.
        switch (this.mode) {
            case 1: {
                return this.blt.getBounds();
            }
            case 2: {
                return this.blt.getXFormSrc();
            }
            default: {
                return this.blt.getBkColorSrc();
            }
            case 0: {
                return HemfFill.EmfStretchBlt.a(this.blt);
            }
        }
    }
}
