/*
 * Exposes two indexed setters of a CTLine3DChartImpl as a BiConsumer of an Integer position and an
 * element, with caseIndex choosing between the axis-id list and the series list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartArraySetter implements BiConsumer {
    public final int caseIndex;
    public final CTLine3DChartImpl target;

    public Line3DChartArraySetter(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.caseIndex = i;
        this.target = cTLine3DChartImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.caseIndex;
        CTLine3DChartImpl cTLine3DChartImpl = this.target;
        // The position is unboxed before the switch, so a null position fails with
        // NullPointerException in either case.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTLine3DChartImpl.setAxIdArray(intValue, (CTUnsignedInt) obj2);
                return;
            // Any caseIndex other than 0 writes the series list, so 1 and 7 behave alike.
            default:
                cTLine3DChartImpl.setSerArray(intValue, (CTLineSer) obj2);
                return;
        }
    }
}
