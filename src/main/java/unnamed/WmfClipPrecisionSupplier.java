/*
 * Supplies a boxed boolean about one HwmfFont.WmfClipPrecision, picked by the mode fixed at
 * construction. Mode 0 reports isDefaultPrecision. Every other mode returns what the static method
 * a gives for the stored precision.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFont;

public final class WmfClipPrecisionSupplier implements Supplier {
    public final int mode;
    public final HwmfFont.WmfClipPrecision precision;

    public WmfClipPrecisionSupplier(HwmfFont.WmfClipPrecision wmfClipPrecision, int mode) {
        this.mode = mode;
        this.precision = wmfClipPrecision;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.mode;
        HwmfFont.WmfClipPrecision wmfClipPrecision = this.precision;
        switch (mode) {
            case 0:
                return Boolean.valueOf(wmfClipPrecision.isDefaultPrecision());
            default:
                return Boolean.valueOf(HwmfFont.WmfClipPrecision.a(wmfClipPrecision));
        }
    }
}
