/*
 * A Supplier that reads one property of a chart DatRecord when called, picked by a selector fixed
 * at construction. Boolean flags come back boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.DatRecord;

public final class DatRecordOptionSupplier implements Supplier {
    public final int selector;
    public final DatRecord record;

    public DatRecordOptionSupplier(DatRecord datRecord, int i) {
        this.selector = i;
        this.record = datRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Object valueOf;
        // 0 gives getOptions() as returned, 1 the horizontal-border flag, 2 the vertical-border
        // flag and 3 the border flag. Any other value, such as 4 or -1, gives the show-series-key
        // flag.
        switch (this.selector) {
            case 0:
                valueOf = this.record.getOptions();
                break;
            case 1:
                valueOf = Boolean.valueOf(this.record.isHorizontalBorder());
                break;
            case 2:
                valueOf = Boolean.valueOf(this.record.isVerticalBorder());
                break;
            case 3:
                valueOf = Boolean.valueOf(this.record.isBorder());
                break;
            default:
                valueOf = Boolean.valueOf(this.record.isShowSeriesKey());
                break;
        }
        return valueOf;
    }
}
