/*
 * Supplies one coordinate of a missing-cell record as a boxed Integer. Variant 0 gives the row and
 * any other variant gives the column, each read from the record on every get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingCellDummyRecord;

public final class MissingCellCoordinateSupplier implements Supplier {
    public final int variant;
    public final MissingCellDummyRecord record;

    public MissingCellCoordinateSupplier(MissingCellDummyRecord missingCellDummyRecord, int i) {
        this.variant = i;
        this.record = missingCellDummyRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.record.getRow());
            default:
                return Integer.valueOf(this.record.getColumn());
        }
    }
}
