/*
 * Supplies one coordinate of a CellRecord on demand: mode 0 yields its row, mode 1 its column, and
 * every other mode its XF index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CellRecord;

/**
 * @noinspection ALL
 */
public final class CellRecordSupplier2 implements Supplier {

    public final int mode;

    public final CellRecord record;

    public CellRecordSupplier2(CellRecord record, int mode) {
        this.mode = mode;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return record.getRow();
            case 1:
                return record.getColumn();
            // Any mode but 0 or 1 ends here, negatives included.
            default:
                return record.getXFIndex();
        }
    }
}
