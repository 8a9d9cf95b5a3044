/*
 * A Supplier bound to one chart end-object record that, on each get, returns the result of one of
 * four static helpers of the record class applied to that record. Nothing is cached, so every call
 * runs the helper again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;

public final class ChartEndObjectSupplier implements Supplier {
    public final int type;
    public final ChartEndObjectRecord record;

    public ChartEndObjectSupplier(ChartEndObjectRecord chartEndObjectRecord, int i) {
        this.type = i;
        this.record = chartEndObjectRecord;
    }

    @Override
    public final Object get() {
        int i = this.type;
        ChartEndObjectRecord chartEndObjectRecord = this.record;
        // Type numbers do not follow the helper names' order: 0 calls c, 1 calls b, 2 calls a, and
        // any other value, including negatives, calls d.
        switch (i) {
            case 0:
                return ChartEndObjectRecord.c(chartEndObjectRecord);
            case 1:
                return ChartEndObjectRecord.b(chartEndObjectRecord);
            case 2:
                return ChartEndObjectRecord.a(chartEndObjectRecord);
            default:
                return ChartEndObjectRecord.d(chartEndObjectRecord);
        }
    }
}
