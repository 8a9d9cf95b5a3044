/*
 * Bound to one WMF create-pen-indirect record, returns one of its attributes on each get: kind 0
 * gives the pen style, 1 the dimension, and any other kind the color reference. The record is read
 * at call time, so the result reflects its state when get runs.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfMisc;

public final class PenIndirectGetter implements Supplier {
    public final int kind;
    public final HwmfMisc.WmfCreatePenIndirect penIndirect;

    public PenIndirectGetter(HwmfMisc.WmfCreatePenIndirect penIndirect, int kind) {
        this.kind = kind;
        this.penIndirect = penIndirect;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        HwmfMisc.WmfCreatePenIndirect penIndirect = this.penIndirect;
        switch (kind) {
            default: {
                return penIndirect.getColorRef();
            }
            case 1: {
                return penIndirect.getDimension();
            }
            case 0:
        }
        return penIndirect.getPenStyle();
    }
}
