/*
 * Supplies one value tied to a shared formula record, fixed by the selector at construction: 0
 * returns the record's range, 1 the result of the static b method on it, and any other value the
 * result of the static a method.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SharedFormulaRecord;

public final class SharedFormulaSupplier implements Supplier {
    public final int selector;
    public final SharedFormulaRecord record;

    public SharedFormulaSupplier(SharedFormulaRecord sharedFormulaRecord, int i) {
        this.selector = i;
        this.record = sharedFormulaRecord;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.record.getRange();
            case 1:
                return SharedFormulaRecord.b(this.record);
            default:
                return SharedFormulaRecord.a(this.record);
        }
    }
}
