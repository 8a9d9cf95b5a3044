/*
 * Reads one property of an OldCellRecord through the Supplier interface, selecting the row,
 * column, BIFF2 flag, cell attributes or XF index by kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldCellRecord;

public final class CellRecordSupplier implements Supplier {
    public final int kind;
    public final OldCellRecord record;

    public CellRecordSupplier(OldCellRecord oldCellRecord, int i) {
        this.kind = i;
        this.record = oldCellRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Results are boxed into Object. Any kind outside 0 to 3 returns the XF index, so an
        // unexpected kind yields a value rather than an error.
        switch (this.kind) {
            case 0:
                return this.record.getRow();
            case 1:
                return this.record.getColumn();
            case 2:
                return this.record.isBiff2();
            case 3:
                return this.record.getCellAttrs();
            default:
                return this.record.getXFIndex();
        }
    }
}
