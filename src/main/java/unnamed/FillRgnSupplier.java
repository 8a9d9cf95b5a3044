/*
 * Wraps one EMF fill-region record as a lazily evaluated Supplier. The kind fixed at construction
 * picks what get() returns: kind 0 gives the record's static helper result, kind 1 its bounds, and
 * any other value its region rectangles.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class FillRgnSupplier implements Supplier {
    public final int kind;
    public final HemfFill.EmfFillRgn rgn;

    public FillRgnSupplier(HemfFill.EmfFillRgn rgn, int kind) {
        this.kind = kind;
        this.rgn = rgn;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return HemfFill.EmfFillRgn.a(this.rgn);
            case 1:
                return this.rgn.getBounds();
            default:
                return this.rgn.getRgnRects();
        }
    }
}
