/*
 * Defers one of four reads on a fixed AttrPtg until get() runs, returning each result as an Object
 * through the raw Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AttrPtg;

public final class AttrPtgSupplier implements Supplier {
    public final int mode;
    public final AttrPtg target;

    public AttrPtgSupplier(AttrPtg attrPtg, int i) {
        this.mode = i;
        this.target = attrPtg;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // The boolean is boxed because get() must return an Object.
                return Boolean.valueOf(this.target.isSemiVolatile());
            case 1:
                return AttrPtg.b(this.target);
            case 2:
                return AttrPtg.c(this.target);
            default:
                // Any mode other than 0, 1 or 2 ends here.
                return AttrPtg.a(this.target);
        }
    }
}
