/*
 * Exposes one of two properties of an ExtSST record through a Supplier: selector 0 gives the data
 * size and every other selector gives the info subrecords, read from the record at call time.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExtSSTRecord;

public final class ExtSSTRecordSupplier implements Supplier {
    public final int kind;
    public final ExtSSTRecord record;

    public ExtSSTRecordSupplier(ExtSSTRecord extSSTRecord, int i) {
        this.kind = i;
        this.record = extSSTRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        ExtSSTRecord extSSTRecord = this.record;
        // A negative selector also takes the default branch.
        switch (i) {
            case 0:
                return extSSTRecord.getDataSize();
            default:
                return extSSTRecord.getInfoSubRecords();
        }
    }
}
