/*
 * Reads one field of an HSSF chart format record through a Supplier, picked by the kind fixed at
 * construction and returned boxed. Kinds 0 to 3 give the x and y position, width and height, and
 * kind 5 gives the vary-display-pattern flag.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ChartFormatRecord;

public final class ChartFormatSupplier implements Supplier {
    public final int kind;
    public final ChartFormatRecord record;

    public ChartFormatSupplier(final ChartFormatRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final ChartFormatRecord record = this.record;
        // Kind 4 and the default go through static helpers on the record class instead of instance
        // getters, and any kind outside 0 to 5 reaches the default.
        switch (kind) {
            case 0: {
                return record.getXPosition();
            }
            case 1: {
                return record.getYPosition();
            }
            case 2: {
                return record.getWidth();
            }
            case 3: {
                return record.getHeight();
            }
            case 4: {
                return ChartFormatRecord.b(record);
            }
            case 5: {
                return record.getVaryDisplayPattern();
            }
            default: {
                return ChartFormatRecord.a(record);
            }
        }
    }
}
