/*
 * Removes one indexed child from the held line-chart series when given an Integer: kind 0 removes
 * a data point entry, and every other kind removes a trendline.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

public final class LineSerConsumer implements Consumer {
    public final int kind;
    public final CTLineSerImpl series;

    public LineSerConsumer(CTLineSerImpl cTLineSerImpl, int i) {
        this.kind = i;
        this.series = cTLineSerImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CTLineSerImpl cTLineSerImpl = this.series;
        // The index is unboxed first, so null throws NullPointerException and nothing is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTLineSerImpl.removeDPt(intValue);
                return;
            default:
                cTLineSerImpl.removeTrendline(intValue);
                return;
        }
    }
}
