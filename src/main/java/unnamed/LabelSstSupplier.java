/*
 * Supplies either a value from a static helper on LabelSSTRecord or the record's shared string
 * table index, depending on the construction index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LabelSSTRecord;

/// LabelSstSupplier reads label index values from label SST records.
public final class LabelSstSupplier implements Supplier {
    public final int caseIndex;
    public final LabelSSTRecord record;

    public LabelSstSupplier(LabelSSTRecord record, int caseIndex) {
        this.caseIndex = caseIndex;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: return LabelSSTRecord.a(record);
            // Every index other than 0 returns the SST index.
            default: return record.getSSTIndex();
        }
    }
}
