/*
 * Supplies one value read from a fixed EscherDgRecord, with the code given at construction
 * deciding which value every get call returns.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDgRecord;

public final class DgRecordSupplier implements Supplier {
    public final int operation;
    public final EscherDgRecord record;

    public DgRecordSupplier(EscherDgRecord record, int operation) {
        this.operation = operation;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Code 0 goes through the static helper a, codes 1 and 2 read the shape count and the last
        // shape id, and any other code reads the drawing group id; numeric results are autoboxed
        // into the returned Object.
        switch (this.operation) {
            case 0:
                return EscherDgRecord.a(this.record);
            case 1:
                return this.record.getNumShapes();
            case 2:
                return this.record.getLastMSOSPID();
            default:
                return this.record.getDrawingGroupId();
        }
    }
}
