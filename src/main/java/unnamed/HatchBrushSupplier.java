/*
 * Defers one of three static lookups on an EMF+ hatch brush record behind a Supplier, and the kind
 * chosen at construction selects helper a, b or c.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;

public final class HatchBrushSupplier implements Supplier {
    public final int kind;
    public final HemfPlusBrush.EmfPlusHatchBrushData data;

    public HatchBrushSupplier(HemfPlusBrush.EmfPlusHatchBrushData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return HemfPlusBrush.EmfPlusHatchBrushData.a(this.data);
            case 1:
                return HemfPlusBrush.EmfPlusHatchBrushData.b(this.data);
            // Every kind other than 0 and 1, including negative values, falls through to helper c
            // rather than failing.
            default:
                return HemfPlusBrush.EmfPlusHatchBrushData.c(this.data);
        }
    }
}
