/*
 * Supplies one value from a shared string table record on demand, chosen by the type code. Code 0
 * gives the total string count and 1 the unique string count, both boxed. Code 2 returns what the
 * static helper b yields for the record, and any other code returns what a yields.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SSTRecord;

public final class SstRecordCountSupplier implements Supplier {
    // Selects which value of the record is supplied
    public final int type;
    public final SSTRecord record;

    public SstRecordCountSupplier(SSTRecord sSTRecord, int type) {
        this.type = type;
        this.record = sSTRecord;
    }

    @Override
    public final Object get() {
        int type = this.type;
        SSTRecord sSTRecord = this.record;
        switch (type) {
            case 0:
                return Integer.valueOf(sSTRecord.getNumStrings());
            case 1:
                return Integer.valueOf(sSTRecord.getNumUniqueStrings());
            case 2:
                return SSTRecord.b(sSTRecord);
            default:
                return SSTRecord.a(sSTRecord);
        }
    }
}
