/*
 * Defers one of two static calls on a fixed AreaErrPtg until get() runs, so the call can be handed
 * around as a Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AreaErrPtg;

public final class AreaErrPtgSupplier implements Supplier {
    public final int mode;
    public final AreaErrPtg target;

    public AreaErrPtgSupplier(AreaErrPtg areaErrPtg, int i) {
        this.mode = i;
        this.target = areaErrPtg;
    }

    @Override
    public final Object get() {
        // Only mode 0 reaches b; every other mode, negative ones included, goes to a.
        switch (this.mode) {
            case 0:
                return AreaErrPtg.b(this.target);
            default:
                return AreaErrPtg.a(this.target);
        }
    }
}
