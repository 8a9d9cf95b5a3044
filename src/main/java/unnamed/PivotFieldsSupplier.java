/*
 * Returns one of six values derived from a fixed ExtendedPivotTableViewFieldsRecord, with each get
 * call passing the record to a static helper of that class chosen by the construction code.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;

public final class PivotFieldsSupplier implements Supplier {
    public final int operation;
    public final ExtendedPivotTableViewFieldsRecord record;

    public PivotFieldsSupplier(ExtendedPivotTableViewFieldsRecord record, int operation) {
        this.operation = operation;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Codes 0 to 4 call helpers f, c, d, e and b in turn, and any other code, negatives
        // included, calls helper a; every result comes back typed as Object.
        switch (this.operation) {
            case 0:
                return ExtendedPivotTableViewFieldsRecord.f(this.record);
            case 1:
                return ExtendedPivotTableViewFieldsRecord.c(this.record);
            case 2:
                return ExtendedPivotTableViewFieldsRecord.d(this.record);
            case 3:
                return ExtendedPivotTableViewFieldsRecord.e(this.record);
            case 4:
                return ExtendedPivotTableViewFieldsRecord.b(this.record);
            default:
                return ExtendedPivotTableViewFieldsRecord.a(this.record);
        }
    }
}
