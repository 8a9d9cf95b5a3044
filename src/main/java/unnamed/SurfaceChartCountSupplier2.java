/*
 * Supplies a count from a surface chart, boxed as an Integer: mode 0 gives how many axis ids the
 * chart holds and any other mode how many series it holds.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartCountSupplier2 implements Supplier {
    public final CTSurfaceChartImpl chart;
    public final int mode;

    public SurfaceChartCountSupplier2(CTSurfaceChartImpl chart, int mode) {
        this.mode = mode;
        this.chart = chart;
    }

    @Override
    public final Object get() {

        switch (this.mode) {
            case 0:
                return this.chart.sizeOfAxIdArray();
            default:
                return this.chart.sizeOfSerArray();
        }
    }
}
