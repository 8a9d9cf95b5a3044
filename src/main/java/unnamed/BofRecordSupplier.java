/*
 * Wraps one POI BOFRecord as a Supplier that returns a single field of it, boxed as an Object. The
 * kind fixed at construction chooses the field on every call to get, so one instance always yields
 * the same property.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BOFRecord;

public final class BofRecordSupplier implements Supplier {
    public final int kind;
    public final BOFRecord record;

    public BofRecordSupplier(BOFRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        BOFRecord bofRecord = this.record;
        // Kind 0 has no body and leaves the switch to the version read below. Kind 1 returns the
        // type, 2 the result of BOFRecord.a on the record, 3 the build, 4 the build year and 5 the
        // history bit mask. Any other value, such as 6 or -1, returns the required version.
        switch (kind) {
            default: {
                return Integer.valueOf(bofRecord.getRequiredVersion());
            }
            case 5: {
                return Integer.valueOf(bofRecord.getHistoryBitMask());
            }
            case 4: {
                return Integer.valueOf(bofRecord.getBuildYear());
            }
            case 3: {
                return Integer.valueOf(bofRecord.getBuild());
            }
            case 2: {
                return BOFRecord.a(bofRecord);
            }
            case 1: {
                return Integer.valueOf(bofRecord.getType());
            }
            case 0: 
        }
        return Integer.valueOf(bofRecord.getVersion());
    }
}
