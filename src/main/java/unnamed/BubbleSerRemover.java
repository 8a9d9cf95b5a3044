/*
 * Removes one indexed child from a bubble chart series; the index arrives as the accept argument,
 * and the mode fixed at construction picks error bars, a trendline or a data point.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerRemover implements Consumer {
    public final int mode;
    public final CTBubbleSerImpl ser;

    public BubbleSerRemover(CTBubbleSerImpl cTBubbleSerImpl, int i) {
        this.mode = i;
        this.ser = cTBubbleSerImpl;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        CTBubbleSerImpl cTBubbleSerImpl = this.ser;
        // The argument must be an Integer: another type fails the cast and null fails on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                cTBubbleSerImpl.removeErrBars(intValue);
                return;
            case 1:
                cTBubbleSerImpl.removeTrendline(intValue);
                return;
            // Any mode other than 0 or 1 removes a data point.
            default:
                cTBubbleSerImpl.removeDPt(intValue);
                return;
        }
    }
}
