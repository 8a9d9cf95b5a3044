/*
 * Replaces an indexed child of the wrapped 3D bar chart, as a two-argument consumer that takes a
 * position and a new value. Mode 0 sets an axis id, and every other mode sets a bar series.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartSetter implements BiConsumer {
    public final int mode;
    public final CTBar3DChartImpl chart;

    public Bar3DChartSetter(CTBar3DChartImpl cTBar3DChartImpl, int n) {
        this.mode = n;
        this.chart = cTBar3DChartImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        CTBar3DChartImpl cTBar3DChartImpl = this.chart;
        int n = (Integer)object;
        switch (this.mode) {
            default: {
                // The second argument must match the mode's element type, here a bar series, or
                // the cast throws.
                CTBarSer cTBarSer = (CTBarSer)object2;
                cTBar3DChartImpl.setSerArray(n, cTBarSer);
                return;
            }
            case 0: 
        }
        CTUnsignedInt cTUnsignedInt = (CTUnsignedInt)object2;
        cTBar3DChartImpl.setAxIdArray(n, cTUnsignedInt);
    }
}
