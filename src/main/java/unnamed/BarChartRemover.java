/*
 * A Consumer bound to one bar chart element that removes the child at an Integer position from the
 * array the type selects: series for 0, axis ids for 1, series lines for any other value.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartRemover implements Consumer {
    public final int type;
    public final CTBarChartImpl chart;

    public BarChartRemover(CTBarChartImpl cTBarChartImpl, int i) {
        this.type = i;
        this.chart = cTBarChartImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        CTBarChartImpl cTBarChartImpl = this.chart;
        // The position is unboxed first, so a null argument throws before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTBarChartImpl.removeSer(intValue);
                return;
            case 1:
                cTBarChartImpl.removeAxId(intValue);
                return;
            default:
                cTBarChartImpl.removeSerLines(intValue);
                return;
        }
    }
}
