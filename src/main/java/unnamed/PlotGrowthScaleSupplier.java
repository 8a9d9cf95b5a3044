/*
 * Supplies one scale value from a plot growth chart record, boxed as an Integer for a Supplier.
 * Mode 0 reads the horizontal scale and every other mode reads the vertical scale, each taken from
 * the record when get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.PlotGrowthRecord;

public final class PlotGrowthScaleSupplier implements Supplier {
    public final PlotGrowthRecord record;
    public final int mode;

    public PlotGrowthScaleSupplier(PlotGrowthRecord plotGrowthRecord, int i) {
        this.mode = i;
        this.record = plotGrowthRecord;
    }

    public final Object get() {
        int i = this.mode;
        PlotGrowthRecord plotGrowthRecord = this.record;
        switch (i) {
            case 0:
                return Integer.valueOf(plotGrowthRecord.getHorizontalScale());
            default:
                return Integer.valueOf(plotGrowthRecord.getVerticalScale());
        }
    }
}
