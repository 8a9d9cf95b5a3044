/*
 * Supplier that returns the result of one of six static ChartStartObjectRecord helpers applied to
 * the wrapped record, chosen by kind. Kinds 0 to 4 each map to a fixed helper, and every other
 * value, negatives included, uses the last one.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;

public final class ChartStartObjectSupplier implements Supplier {
    public final int kind;
    public final ChartStartObjectRecord record;

    public ChartStartObjectSupplier(ChartStartObjectRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> ChartStartObjectRecord.d(this.record);
            case 1 -> ChartStartObjectRecord.b(this.record);
            case 2 -> ChartStartObjectRecord.e(this.record);
            case 3 -> ChartStartObjectRecord.c(this.record);
            case 4 -> ChartStartObjectRecord.f(this.record);
            default -> ChartStartObjectRecord.a(this.record);
        };
    }
}
