/*
 * A Supplier that reads one value from a MulBlankRecord on each get. Kind 0 gives the row, 1 the
 * first column and 2 the last column, each boxed as an Integer. Any other kind gives the result of
 * MulBlankRecord.a for the record. Reads happen at call time, so later changes to the record show
 * on the next call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MulBlankRecord;

public final class MulBlankRecordSupplier implements Supplier {
    public final int kind;
    public final MulBlankRecord record;

    public MulBlankRecordSupplier(MulBlankRecord mulBlankRecord, int i) {
        this.kind = i;
        this.record = mulBlankRecord;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        MulBlankRecord mulBlankRecord = this.record;
        switch (i) {
            case 0:
                return Integer.valueOf(mulBlankRecord.getRow());
            case 1:
                return Integer.valueOf(mulBlankRecord.getFirstColumn());
            case 2:
                return Integer.valueOf(mulBlankRecord.getLastColumn());
            default:
                return MulBlankRecord.a(mulBlankRecord);
        }
    }
}
