/*
 * Exposes one property of a WmfStretchDib through the Supplier interface, chosen by the mode: 0
 * gives the raster operation, 1 the color usage, 2 the source bounds, and any other value the
 * destination bounds.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

public final class StretchDibSupplier implements Supplier {
    public final HwmfFill.WmfStretchDib dib;
    public final int mode;

    public StretchDibSupplier(HwmfFill.WmfStretchDib wmfStretchDib, int i) {
        this.mode = i;
        this.dib = wmfStretchDib;
    }

    public final Object get() {
        int i = this.mode;
        HwmfFill.WmfStretchDib wmfStretchDib = this.dib;
        switch (i) {
            case 0:
                return wmfStretchDib.getRasterOperation();
            case 1:
                return wmfStretchDib.getColorUsage();
            case 2:
                return wmfStretchDib.getSrcBounds();
            // Mode 3 and every out-of-range value, such as -1, return the destination bounds.
            default:
                return wmfStretchDib.getDstBounds();
        }
    }
}
