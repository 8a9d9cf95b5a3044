/*
 * Supplies a value from a spreadsheet protect record: selector 0 returns the record class's static
 * helper applied to the stored record, and other selectors return the record's protect value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ProtectRecord;

public final class ProtectRecordSupplier implements Supplier {
    public final int kind;
    public final ProtectRecord record;

    public ProtectRecordSupplier(ProtectRecord protectRecord, int i) {
        this.kind = i;
        this.record = protectRecord;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ProtectRecord protectRecord = this.record;
        switch (i) {
            case 0:
                return ProtectRecord.a(protectRecord);
            default:
                return protectRecord.getProtect();
        }
    }
}
