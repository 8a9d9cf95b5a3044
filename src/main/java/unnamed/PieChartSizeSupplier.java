/*
 * Supplies a boxed count from the stored of-pie chart: code 0 gives the number of series and any
 * other code the number of series line elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;

public final class PieChartSizeSupplier implements Supplier {
    public final int type;
    public final CTOfPieChartImpl chart;

    public PieChartSizeSupplier(CTOfPieChartImpl cTOfPieChartImpl, int i) {
        this.type = i;
        this.chart = cTOfPieChartImpl;
    }

    @Override
    public final Object get() {
        int i = this.type;
        CTOfPieChartImpl cTOfPieChartImpl = this.chart;
        // The count is read on each get, so it reflects the chart at call time, not at
        // construction.
        switch (i) {
            case 0:
                return Integer.valueOf(cTOfPieChartImpl.sizeOfSerArray());
            default:
                return Integer.valueOf(cTOfPieChartImpl.sizeOfSerLinesArray());
        }
    }
}
