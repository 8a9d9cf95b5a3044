/*
 * Defers one of several static calls on an EmfPlusPathArrowCap until get() runs, so the call can
 * be held as a Supplier value. The constructor fixes the cap and the mode, and get() dispatches on
 * the mode and returns whatever the chosen static method returns.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusPen;

public final class ArrowCapSupplier implements Supplier {
    public final HemfPlusPen.EmfPlusPathArrowCap cap;
    /**
     * Chooses the static method get() calls; 0 through 4 each pick one method.
     */
    public final int mode;

    public ArrowCapSupplier(HemfPlusPen.EmfPlusPathArrowCap emfPlusPathArrowCap, int i) {
        this.mode = i;
        this.cap = emfPlusPathArrowCap;
    }

    public final Object get() {
        int i = this.mode;
        HemfPlusPen.EmfPlusPathArrowCap emfPlusPathArrowCap = this.cap;
        switch (i) {
            case 0:
                return HemfPlusPen.EmfPlusPathArrowCap.k(emfPlusPathArrowCap);
            case 1:
                return HemfPlusPen.EmfPlusPathArrowCap.n(emfPlusPathArrowCap);
            case 2:
                return HemfPlusPen.EmfPlusPathArrowCap.j(emfPlusPathArrowCap);
            case 3:
                return HemfPlusPen.EmfPlusPathArrowCap.h(emfPlusPathArrowCap);
            case 4:
                return HemfPlusPen.EmfPlusPathArrowCap.m(emfPlusPathArrowCap);
            // Reached for mode 5 and for any out-of-range value, such as -1 or 99.
            default:
                return HemfPlusPen.EmfPlusPathArrowCap.l(emfPlusPathArrowCap);
        }
    }
}
