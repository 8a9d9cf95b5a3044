/*
 * Supplies a value from an RKRecord: mode 0 passes the record to the static helper RKRecord.a, and
 * any other mode returns getRKNumber boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RKRecord;

public final class RkNumberSupplier implements Supplier {
    public final int mode;
    public final RKRecord record;

    public RkNumberSupplier(RKRecord rKRecord, int i) {
        this.mode = i;
        this.record = rKRecord;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return RKRecord.a(record);
            default:
                return record.getRKNumber();
        }
    }
}
