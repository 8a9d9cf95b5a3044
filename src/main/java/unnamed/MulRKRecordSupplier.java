/*
 * Supplies one field of a MulRKRecord on demand: kind 0 gives the row, 1 the first column, 2 the
 * last column, and any other kind the result of the static helper a.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MulRKRecord;

public final class MulRKRecordSupplier implements Supplier {
    public final int kind;
    public final MulRKRecord record;

    public MulRKRecordSupplier(MulRKRecord mulRKRecord, int i) {
        this.kind = i;
        this.record = mulRKRecord;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        MulRKRecord mulRKRecord = this.record;
        switch (i) {
            case 0:
                // Numbers are boxed so that they fit the Object return type.
                return Integer.valueOf(mulRKRecord.getRow());
            case 1:
                return Integer.valueOf(mulRKRecord.getFirstColumn());
            case 2:
                return Integer.valueOf(mulRKRecord.getLastColumn());
            default:
                return MulRKRecord.a(mulRKRecord);
        }
    }
}
