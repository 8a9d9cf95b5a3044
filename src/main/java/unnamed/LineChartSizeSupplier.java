package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartSizeSupplier implements Supplier {
    public final int kind;
    public final CTLineChartImpl chart;

    public LineChartSizeSupplier(CTLineChartImpl lineChart, int n) {
        this.kind = n;
        this.chart = lineChart;
    }

    /**
     * Kind 0 returns the series count and any other kind the axis-id count, boxed to Integer.
     */
    @Override
    public final Object get() {
        int n = this.kind;
        CTLineChartImpl lineChart = this.chart;
        int size = 0;
        if (n != 0) {
            size = lineChart.sizeOfAxIdArray();
        } else {
            size = lineChart.sizeOfSerArray();
        }
        return size;
    }
}
