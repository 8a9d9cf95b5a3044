/*
 * A BiConsumer bound to one 3D area chart element that writes a value at an Integer position in
 * one of its repeated children, chosen by the index fixed at construction: axis ids for 0, series
 * for any other value. The second argument must match the chosen array's element type or the cast
 * throws.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;

public final class Area3DChartSetter implements BiConsumer {
    public final int index;
    public final CTArea3DChartImpl chart;

    public Area3DChartSetter(CTArea3DChartImpl cTArea3DChartImpl, int i) {
        this.index = i;
        this.chart = cTArea3DChartImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.index;
        CTArea3DChartImpl cTArea3DChartImpl = this.chart;
        // Unboxing throws NullPointerException on a null position and ClassCastException on a
        // non-Integer, before any write happens.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTArea3DChartImpl.setAxIdArray(intValue, (CTUnsignedInt) obj2);
                return;
            default:
                cTArea3DChartImpl.setSerArray(intValue, (CTAreaSer) obj2);
                return;
        }
    }
}
