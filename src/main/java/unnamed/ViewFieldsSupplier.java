/*
 * Returns one of five values taken from a fixed ViewFieldsRecord, with each get call passing the
 * record to a static ViewFieldsRecord helper picked by the construction code.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;

public final class ViewFieldsSupplier implements Supplier {
    public final int operation;
    public final ViewFieldsRecord record;

    public ViewFieldsSupplier(ViewFieldsRecord record, int operation) {
        this.operation = operation;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Codes 0 to 3 call helpers b, d, e and a in turn; any other code, negatives included,
        // calls helper c.
        switch (this.operation) {
            case 0:
                return ViewFieldsRecord.b(this.record);
            case 1:
                return ViewFieldsRecord.d(this.record);
            case 2:
                return ViewFieldsRecord.e(this.record);
            case 3:
                return ViewFieldsRecord.a(this.record);
            default:
                return ViewFieldsRecord.c(this.record);
        }
    }
}
