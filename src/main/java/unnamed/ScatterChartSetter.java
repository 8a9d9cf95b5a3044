/*
 * Exposes two indexed setters of one scatter-chart element as a BiConsumer taking an Integer
 * position and a value. Kind 0 replaces the series at that position, and any other kind replaces
 * the axis id there.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartSetter
implements BiConsumer {
    public final int kind;
    public final CTScatterChartImpl chart;

    public ScatterChartSetter(CTScatterChartImpl cTScatterChartImpl, int n) {
        this.kind = n;
        this.chart = cTScatterChartImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // The position is unboxed before the switch, and the value is cast to the chosen setter's
        // parameter type, so a mismatched value throws ClassCastException.
        int n = (Integer)object;
        switch (this.kind) {
            default: {
                this.chart.setAxIdArray(n, (CTUnsignedInt)object2);
                break;
            }
            case 0: {
                this.chart.setSerArray(n, (CTScatterSer)object2);
                break;
            }
        }
    }
}
