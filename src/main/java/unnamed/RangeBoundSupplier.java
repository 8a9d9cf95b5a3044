/*
 * Supplies one boundary of a captured cell range as a boxed Integer: code 0 first row, 1 first
 * column, 2 last row, and any other code last column. For the range B2:D5, whose zero-based bounds
 * are rows 1 to 4 and columns 1 to 3, code 2 yields 4 and code 3 yields 3.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.util.CellRangeAddressBase;

public final class RangeBoundSupplier implements Supplier {
    public final int kind;
    public final CellRangeAddressBase range;

    public RangeBoundSupplier(CellRangeAddressBase cellRangeAddressBase, int kind) {
        this.kind = kind;
        this.range = cellRangeAddressBase;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int kind = this.kind;
        CellRangeAddressBase cellRangeAddressBase = this.range;
        switch (kind) {
            case 0:
                return Integer.valueOf(cellRangeAddressBase.getFirstRow());
            case 1:
                return Integer.valueOf(cellRangeAddressBase.getFirstColumn());
            case 2:
                return Integer.valueOf(cellRangeAddressBase.getLastRow());
            default:
                return Integer.valueOf(cellRangeAddressBase.getLastColumn());
        }
    }
}
