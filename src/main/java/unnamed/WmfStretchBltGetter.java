/*
 * Wraps four getters of a WmfStretchBlt record as a Supplier, so callers can fetch the raster
 * operation, source bounds, destination bounds or target only when needed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

public final class WmfStretchBltGetter implements Supplier {
    public final int caseIndex;
    public final HwmfFill.WmfStretchBlt target;

    public WmfStretchBltGetter(HwmfFill.WmfStretchBlt wmfStretchBlt, int i) {
        this.caseIndex = i;
        this.target = wmfStretchBlt;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Index 3, and any other value outside 0 to 2, returns getTarget. The chosen getter is
        // called on every get.
        switch (this.caseIndex) {
            case 0:
                return this.target.getRasterOperation();
            case 1:
                return this.target.getSrcBounds();
            case 2:
                return this.target.getDstBounds();
            default:
                return this.target.getTarget();
        }
    }
}
