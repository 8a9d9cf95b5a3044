/*
 * Supplies one field of a captured old-format formula record, chosen by an integer code: 0 gives
 * the result of the static OldFormulaRecord.a, 1 the options, 2 the formula, and 3 or any other
 * code, including negatives, the value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldFormulaRecord;

public final class FormulaRecordSupplier implements Supplier {
    public final int kind;
    public final OldFormulaRecord record;

    public FormulaRecordSupplier(OldFormulaRecord oldFormulaRecord, int kind) {
        this.kind = kind;
        this.record = oldFormulaRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int kind = this.kind;
        OldFormulaRecord oldFormulaRecord = this.record;
        if (kind != 0) {
            if (kind == 1) {
                return oldFormulaRecord.getOptions();
            }
            if (kind != 2) {
                return oldFormulaRecord.getValue();
            }
            return oldFormulaRecord.getFormula();
        }
        return OldFormulaRecord.a(oldFormulaRecord);
    }
}
