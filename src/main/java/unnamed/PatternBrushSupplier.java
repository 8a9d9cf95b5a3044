/*
 * Supplier over a WMF pattern-brush record. It returns the style for mode 0, the color usage for
 * mode 1, the result of a static helper for mode 2 and the bitmap data for any other mode.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfMisc;

public final class PatternBrushSupplier implements Supplier {
    public final HwmfMisc.WmfDibCreatePatternBrush brush;
    public final int mode;

    public PatternBrushSupplier(final HwmfMisc.WmfDibCreatePatternBrush brush, final int mode) {
        this.mode = mode;
        this.brush = brush;
    }

    @Override
    public final Object get() {
        // Each get makes a new call on the record, so changes made to it between calls show up in
        // later results.
        switch (this.mode) {
            case 0: {
                return this.brush.getStyle();
            }
            case 1: {
                return this.brush.getColorUsage();
            }
            case 2: {
                return HwmfMisc.WmfDibCreatePatternBrush.a(this.brush);
            }
            default: {
                return this.brush.getBMPData();
            }
        }
    }
}
