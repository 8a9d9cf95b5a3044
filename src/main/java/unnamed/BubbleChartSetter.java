/*
 * Writes a value at an index into one of two lists of a bubble chart, shaped as a BiConsumer that
 * takes the Integer index first and the element second. Mode 0 sets an axis id and any other mode
 * sets a series.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartSetter implements BiConsumer {
    public final CTBubbleChartImpl impl;
    public final int mode;

    public BubbleChartSetter(CTBubbleChartImpl cTBubbleChartImpl, int i) {
        this.mode = i;
        this.impl = cTBubbleChartImpl;
    }

    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        CTBubbleChartImpl cTBubbleChartImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // The second argument is cast according to the mode, so passing a series in mode 0
                // throws ClassCastException.
                cTBubbleChartImpl.setAxIdArray(intValue, (CTUnsignedInt) obj2);
                return;
            default:
                cTBubbleChartImpl.setSerArray(intValue, (CTBubbleSer) obj2);
                return;
        }
    }
}
