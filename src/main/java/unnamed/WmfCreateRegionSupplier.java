/*
 * Lets one Supplier class expose several different reads of a single
 * HwmfWindowing.WmfCreateRegion. The constructor stores the region with an integer mode. Each get
 * passes the stored region to one static method of WmfCreateRegion, chosen by that mode, and
 * returns its result as is.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfWindowing;

public final class WmfCreateRegionSupplier implements Supplier {
    public final int mode;
    public final HwmfWindowing.WmfCreateRegion region;

    public WmfCreateRegionSupplier(HwmfWindowing.WmfCreateRegion wmfCreateRegion, int mode) {
        this.mode = mode;
        this.region = wmfCreateRegion;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.mode;
        HwmfWindowing.WmfCreateRegion wmfCreateRegion = this.region;
        // Modes 0 to 6 map to d, g, a, b, f, c and h in that order. For example, mode 2 calls a,
        // while mode 7 or mode -1 falls through to e.
        switch (mode) {
            case 0:
                return HwmfWindowing.WmfCreateRegion.d(wmfCreateRegion);
            case 1:
                return HwmfWindowing.WmfCreateRegion.g(wmfCreateRegion);
            case 2:
                return HwmfWindowing.WmfCreateRegion.a(wmfCreateRegion);
            case 3:
                return HwmfWindowing.WmfCreateRegion.b(wmfCreateRegion);
            case 4:
                return HwmfWindowing.WmfCreateRegion.f(wmfCreateRegion);
            case 5:
                return HwmfWindowing.WmfCreateRegion.c(wmfCreateRegion);
            case 6:
                return HwmfWindowing.WmfCreateRegion.h(wmfCreateRegion);
            default:
                return HwmfWindowing.WmfCreateRegion.e(wmfCreateRegion);
        }
    }
}
