/*
 * Reads one field of a chart LegendRecord as a Supplier, chosen by mode. Modes 0 and 1 give the
 * upper-left x and y, modes 2 and 3 the x and y sizes, mode 4 the type, mode 5 the spacing, and
 * any other value the options. Primitive results come back boxed because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.LegendRecord;

public final class LegendRecordSupplier implements Supplier {
    public final LegendRecord legendRecord;
    public final int mode;

    public LegendRecordSupplier(LegendRecord legendRecord, int mode) {
        this.mode = mode;
        this.legendRecord = legendRecord;
    }

    @Override
    public final Object get() {

        switch (this.mode) {
            case 0:
                return this.legendRecord.getXAxisUpperLeft();
            case 1:
                return this.legendRecord.getYAxisUpperLeft();
            case 2:
                return this.legendRecord.getXSize();
            case 3:
                return this.legendRecord.getYSize();
            case 4:
                return this.legendRecord.getType();
            case 5:
                return this.legendRecord.getSpacing();
            default:
                return this.legendRecord.getOptions();
        }
    }
}
