/*
 * Supplies one index from a WMF fill-region record on each get, boxed as an Integer. Selector 0
 * returns the region index and any other selector returns the brush index, both read from the
 * record at call time.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

public final class WmfFillRegionIndexSupplier implements Supplier {
    public final int type;
    public final HwmfFill.WmfFillRegion region;

    public WmfFillRegionIndexSupplier(HwmfFill.WmfFillRegion wmfFillRegion, int type) {
        this.type = type;
        this.region = wmfFillRegion;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int type = this.type;
        HwmfFill.WmfFillRegion wmfFillRegion = this.region;
        switch (type) {
            case 0:
                return Integer.valueOf(wmfFillRegion.getRegionIndex());
            default:
                return Integer.valueOf(wmfFillRegion.getBrushIndex());
        }
    }
}
