/*
 * Adapts an indexed array setter of a CTScatterSerImpl to a BiConsumer. The first argument is a
 * boxed Integer index and the second is the element to store. Mode 0 writes a data point through
 * setDPtArray, and any other mode writes error bars through setErrBarsArray.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

public final class ScatterSerArraySetter implements BiConsumer {
    public final int mode;
    public final CTScatterSerImpl impl;

    public ScatterSerArraySetter(CTScatterSerImpl cTScatterSerImpl, int mode) {
        this.mode = mode;
        this.impl = cTScatterSerImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object element) {
        int mode = this.mode;
        CTScatterSerImpl cTScatterSerImpl = this.impl;
        // Unboxing happens before the switch in both modes, so a null index throws
        // NullPointerException and a non-Integer index throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                cTScatterSerImpl.setDPtArray(intValue, (CTDPt) element);
                return;
            default:
                cTScatterSerImpl.setErrBarsArray(intValue, (CTErrBars) element);
                return;
        }
    }
}
