/*
 * Supplier that boxes the row of the wrapped TblPtg formula token for mode 0, or the column for
 * any other mode such as 1 or 7. The value is read again on each get() call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.TblPtg;

public final class TblPtgIndexSupplier implements Supplier {

    public final int mode;
    public final TblPtg ptg;

    public TblPtgIndexSupplier(TblPtg tblPtg, int i) {
        this.mode = i;
        this.ptg = tblPtg;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch(mode) {
            case 0:
                return Integer.valueOf(ptg.getRow());
            default:
                return Integer.valueOf(ptg.getColumn());
        }
    }
}
