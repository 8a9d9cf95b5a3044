/*
 * Wraps one CategorySeriesAxisRecord getter in a Supplier, chosen at construction by kind, so
 * callers can read a single axis field through the Supplier interface. Each get reads the record's
 * current value at call time.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;

public final class AxisRecordSupplier implements Supplier {
    public final int kind;
    public final CategorySeriesAxisRecord record;

    public AxisRecordSupplier(CategorySeriesAxisRecord categorySeriesAxisRecord, int i) {
        this.kind = i;
        this.record = categorySeriesAxisRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Numeric and boolean results are autoboxed because the raw Supplier returns Object. Kinds
        // 0 through 5 pick a named field, and any other kind returns isReversed.
        switch (this.kind) {
            case 0:
                return this.record.getCrossingPoint();
            case 1:
                return this.record.getLabelFrequency();
            case 2:
                return this.record.getTickMarkFrequency();
            case 3:
                return this.record.getOptions();
            case 4:
                return this.record.isValueAxisCrossing();
            case 5:
                return this.record.isCrossesFarRight();
            default:
                return this.record.isReversed();
        }
    }
}
