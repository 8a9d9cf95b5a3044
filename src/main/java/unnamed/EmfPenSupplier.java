/*
 * Supplies one value from an EmfCreatePen on demand: selector 0 returns HemfMisc.EmfCreatePen.a
 * applied to the pen, and any other selector returns the pen's index boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class EmfPenSupplier implements Supplier {
    public final int type;
    public final HemfMisc.EmfCreatePen pen;

    public EmfPenSupplier(HemfMisc.EmfCreatePen pen, int type) {
        this.type = type;
        this.pen = pen;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int type = this.type;
        HemfMisc.EmfCreatePen pen = this.pen;
        switch (type) {
            case 0:
                return HemfMisc.EmfCreatePen.a(pen);
            default:
                return Integer.valueOf(pen.getPenIndex());
        }
    }
}
