/*
 * Reports one of a bar chart's element counts as a boxed Integer, picked by $tag: series for 0,
 * axis ids for 1, series lines for any other value. Each get reads the chart's current size, so
 * results follow later edits to the chart.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartSizeSupplier implements Supplier {
    public final int $tag;
    public final CTBarChartImpl chart;

    public BarChartSizeSupplier(CTBarChartImpl cTBarChartImpl, int i) {
        this.$tag = i;
        this.chart = cTBarChartImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.$tag) {
            case 0:
                return Integer.valueOf(this.chart.sizeOfSerArray());
            case 1:
                return Integer.valueOf(this.chart.sizeOfAxIdArray());
            default:
                return Integer.valueOf(this.chart.sizeOfSerLinesArray());
        }
    }
}
