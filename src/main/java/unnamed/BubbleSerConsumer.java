/*
 * Adapts one of two indexed setters on a bubble chart series to the two-argument consumer shape,
 * with the case index fixed at construction choosing which setter runs.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerConsumer implements BiConsumer {
    public final int caseIndex;
    public final CTBubbleSerImpl series;

    public BubbleSerConsumer(CTBubbleSerImpl cTBubbleSerImpl, int i) {
        this.caseIndex = i;
        this.series = cTBubbleSerImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Index 0 sets an error-bars element and every other index sets a data point; the first
        // argument must be an Integer position and the second the matching element, or the casts
        // throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                this.series.setErrBarsArray(((Integer) obj).intValue(), (CTErrBars) obj2);
                break;
            default:
                this.series.setDPtArray(((Integer) obj).intValue(), (CTDPt) obj2);
                break;
        }
    }
}
