/*
 * Supplies one setting of a chart value-range record per get call, chosen by the selector fixed at
 * construction. The settings are the axis minimum, maximum, major and minor increments, category
 * axis crossing point, and options.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ValueRangeRecord;

public final class ValueRangeRecordSupplier implements Supplier {
    public final int selector;
    public final ValueRangeRecord record;

    public ValueRangeRecordSupplier(ValueRangeRecord record, int selector) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        ValueRangeRecord record = this.record;
        switch (selector) {
            case 0:
                return record.getMinimumAxisValue();
            case 1:
                return record.getMaximumAxisValue();
            case 2:
                return record.getMajorIncrement();
            case 3:
                return record.getMinorIncrement();
            case 4:
                return record.getCategoryAxisCross();
            // Selectors 5 and above, and negative ones, all return the options value.
            default:
                return record.getOptions();
        }
    }
}
