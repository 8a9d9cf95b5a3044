/*
 * Offers one of two reads of a 3D cell reference token as a supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Ref3DPtg;

public final class Ref3DPtgSupplier implements Supplier {
    public final int caseIndex;
    public final Ref3DPtg ptg;

    public Ref3DPtgSupplier(Ref3DPtg ref3DPtg, int i) {
        this.caseIndex = i;
        this.ptg = ref3DPtg;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Index 0 returns the result of the static helper a for this token; any other index boxes
        // its extern sheet index.
        switch (this.caseIndex) {
            case 0:
                return Ref3DPtg.a(this.ptg);
            default:
                return Integer.valueOf(this.ptg.getExternSheetIndex());
        }
    }
}
