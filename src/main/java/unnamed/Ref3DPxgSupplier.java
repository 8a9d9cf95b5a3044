/*
 * Supplies one field of a 3D cell reference token, chosen by mode: a value from the static helper
 * a, the external workbook number, the sheet name or the last sheet name.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Ref3DPxg;

public final class Ref3DPxgSupplier implements Supplier {
    public final int mode;
    public final Ref3DPxg ref;

    public Ref3DPxgSupplier(Ref3DPxg ref3DPxg, int i) {
        this.mode = i;
        this.ref = ref3DPxg;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        Ref3DPxg ref3DPxg = this.ref;
        switch (mode) {
            case 0:
                return Ref3DPxg.a(ref3DPxg);
            case 1:
                // The workbook number is boxed so that every mode returns an Object.
                return Integer.valueOf(ref3DPxg.getExternalWorkbookNumber());
            case 2:
                return ref3DPxg.getSheetName();
            // Mode 3 and any other value outside 0 to 2 return the last sheet name.
            default:
                return ref3DPxg.getLastSheetName();
        }
    }
}
