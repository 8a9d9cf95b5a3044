/*
 * Supplies one of two values from an EMF extended select-clip-region record, chosen by a fixed
 * mode.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class SelectClipRgnSupplier
implements Supplier {
    public final int mode;
    public final HemfFill.EmfExtSelectClipRgn rgn;

    public SelectClipRgnSupplier(HemfFill.EmfExtSelectClipRgn emfExtSelectClipRgn, int mode) {
        this.mode = mode;
        this.rgn = emfExtSelectClipRgn;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        HemfFill.EmfExtSelectClipRgn emfExtSelectClipRgn = this.rgn;
        // Mode 0 returns the region mode; any other mode returns the region's rectangles.
        switch (mode) {
            default: {
                return emfExtSelectClipRgn.getRgnRects();
            }
            case 0: 
        }
        return emfExtSelectClipRgn.getRegionMode();
    }
}
