/*
 * Supplies one value from a FormatRecord, chosen by mode: 0 gives the index code, 1 the result of
 * FormatRecord.a on the record, and any other mode the format string.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormatRecord;

public final class FormatRecordSupplier implements Supplier {
    public final int mode;
    public final FormatRecord record;

    public FormatRecordSupplier(final FormatRecord record, final int mode) {
        this.mode = mode;
        this.record = record;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;
        final FormatRecord record = this.record;
        // Every mode above 1, and any negative mode, yields the format string.
        switch (mode) {
            case 0: {
                return record.getIndexCode();
            }
            case 1: {
                return FormatRecord.a(record);
            }
            default: {
                return record.getFormatString();
            }
        }
    }
}
