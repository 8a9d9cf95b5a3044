/*
 * Supplies one index from a NameXPtg formula token, boxed as an Integer and read fresh on each
 * call. Mode 0 gives the sheet reference index and any other mode gives the name index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.NameXPtg;

public final class NameXPtgIndexSupplier implements Supplier {
    public final NameXPtg ptg;
    public final int mode;

    public NameXPtgIndexSupplier(NameXPtg nameXPtg, int i) {
        this.mode = i;
        this.ptg = nameXPtg;
    }

    public final Object get() {
        int i = this.mode;
        NameXPtg nameXPtg = this.ptg;
        switch (i) {
            case 0:
                return Integer.valueOf(nameXPtg.getSheetRefIndex());
            default:
                return Integer.valueOf(nameXPtg.getNameIndex());
        }
    }
}
