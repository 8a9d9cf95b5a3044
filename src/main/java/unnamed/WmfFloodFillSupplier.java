/*
 * Supplier over one WMF flood-fill record that returns one of its properties on each call: the
 * fill colour reference for type 0 and the start point for any other type. Each value is read when
 * get() runs, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

public final class WmfFloodFillSupplier implements Supplier {
    public final int type;
    public final HwmfFill.WmfFloodFill floodFill;

    public WmfFloodFillSupplier(HwmfFill.WmfFloodFill wmfFloodFill, int type) {
        this.type = type;
        this.floodFill = wmfFloodFill;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            default: {
                final HwmfFill.WmfFloodFill fill = this.floodFill;
                return fill.getStart();
            }
            case 0: {
                final HwmfFill.WmfFloodFill fill2 = this.floodFill;
                return fill2.getColorRef();
            }
        }
    }
}
