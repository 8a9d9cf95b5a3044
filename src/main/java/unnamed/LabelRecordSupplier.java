/*
 * Supplies one value of an OldLabelRecord on demand: mode 0 returns OldLabelRecord.a of the
 * record, mode 1 its string length, and every other mode its value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldLabelRecord;

/**
 * @noinspection ALL
 */
public final class LabelRecordSupplier implements Supplier {

    public final int mode;

    public final OldLabelRecord record;

    public LabelRecordSupplier(OldLabelRecord record, int mode) {
        this.mode = mode;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return OldLabelRecord.a(record);
            case 1:
                return record.getStringLength();
            default:
                return record.getValue();
        }
    }
}
