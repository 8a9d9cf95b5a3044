/*
 * Supplies a count read from a 3D bar chart element as a boxed Integer, with the mode given at
 * construction choosing which repeated child is counted.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class BarChartCountSupplier implements Supplier {
    public final int mode;
    public final CTBar3DChartImpl chart;

    public BarChartCountSupplier(CTBar3DChartImpl chart, int i) {
        this.mode = i;
        this.chart = chart;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        CTBar3DChartImpl chart = this.chart;
        int sizeOfAxIdArray;
        // Mode 0 counts axis ids and any other value counts series, so modes 1 and 7 both return
        // the series count.
        switch (mode) {
            case 0:
                sizeOfAxIdArray = chart.sizeOfAxIdArray();
                break;
            default:
                sizeOfAxIdArray = chart.sizeOfSerArray();
                break;
        }
        return Integer.valueOf(sizeOfAxIdArray);
    }
}
