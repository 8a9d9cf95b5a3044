/*
 * Removes one child element, at the Integer index the consumer receives, from a chart area series:
 * kind 0 removes an error-bars entry, 1 a data point, and any other kind a trendline.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class CTAreaSerImplConsumer implements Consumer {
    public final int kind;
    public final CTAreaSerImpl series;

    public CTAreaSerImplConsumer(CTAreaSerImpl cTAreaSerImpl, int i) {
        this.kind = i;
        this.series = cTAreaSerImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTAreaSerImpl cTAreaSerImpl = this.series;
        // A null or non-Integer argument fails here, before any element is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTAreaSerImpl.removeErrBars(intValue);
                return;
            case 1:
                cTAreaSerImpl.removeDPt(intValue);
                return;
            default:
                cTAreaSerImpl.removeTrendline(intValue);
                return;
        }
    }
}
