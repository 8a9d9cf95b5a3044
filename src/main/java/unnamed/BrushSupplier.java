/*
 * Supplies one of two values from an EMF+ brush record, chosen by a mode fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;

public final class BrushSupplier
implements Supplier {
    public final int mode;
    public final HemfPlusBrush.EmfPlusBrush brush;

    public BrushSupplier(HemfPlusBrush.EmfPlusBrush emfPlusBrush, int mode) {
        this.mode = mode;
        this.brush = emfPlusBrush;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        HemfPlusBrush.EmfPlusBrush emfPlusBrush = this.brush;
        // Mode 0 returns the brush's graphics version; every other mode passes the brush to the
        // static a helper and returns its result.
        switch (mode) {
            default: {
                return HemfPlusBrush.EmfPlusBrush.a(emfPlusBrush);
            }
            case 0: 
        }
        return emfPlusBrush.getGraphicsVersion();
    }
}
