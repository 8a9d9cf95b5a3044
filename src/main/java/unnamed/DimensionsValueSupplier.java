/*
 * Supplies one value from a sheet dimensions record on demand, with a mode fixed at construction
 * choosing which value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DimensionsRecord;

public final class DimensionsValueSupplier implements Supplier {
    /**
     * Modes 0 to 3 return the first row, last row, first column and last column. Any other value,
     * including negatives, defers to the static helper a on the same record.
     */
    public final int mode;
    public final DimensionsRecord record;

    public DimensionsValueSupplier(DimensionsRecord dimensionsRecord, int i) {
        this.mode = i;
        this.record = dimensionsRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.record.getFirstRow();
            case 1:
                return this.record.getLastRow();
            case 2:
                return this.record.getFirstCol();
            case 3:
                return this.record.getLastCol();
            default:
                return DimensionsRecord.a(this.record);
        }
    }
}
