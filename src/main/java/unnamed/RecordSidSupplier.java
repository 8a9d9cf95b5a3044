/*
 * Supplier bound to one unknown spreadsheet record. Mode 1 returns the record's sid boxed as a
 * Short; mode 0 and every other value return the result of the static b or a, each called with the
 * record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.UnknownRecord;

public final class RecordSidSupplier implements Supplier {
    public final int mode;
    public final UnknownRecord record;

    public RecordSidSupplier(UnknownRecord unknownRecord, int i) {
        this.mode = i;
        this.record = unknownRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        UnknownRecord unknownRecord = this.record;
        switch (i) {
            case 0:
                return UnknownRecord.b(unknownRecord);
            case 1:
                // The sid is boxed as a Short, so callers must not cast it to Integer.
                return Short.valueOf(unknownRecord.getSid());
            default:
                return UnknownRecord.a(unknownRecord);
        }
    }
}
