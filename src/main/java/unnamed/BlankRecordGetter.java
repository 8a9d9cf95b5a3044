/*
 * Exposes one property of an HSSF blank cell record through a Supplier, chosen by the kind set at
 * construction and boxed on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BlankRecord;

public final class BlankRecordGetter implements Supplier {
    public final int kind;
    public final BlankRecord record;

    public BlankRecordGetter(final BlankRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the row, 1 the column, and any other kind, including negatives, the XF
        // index.
        switch (this.kind) {
            case 0: {
                return this.record.getRow();
            }
            case 1: {
                return this.record.getColumn();
            }
            default: {
                return this.record.getXFIndex();
            }
        }
    }
}
