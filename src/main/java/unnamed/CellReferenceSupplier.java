/*
 * Returns one property of a POI cell reference on each get call, chosen by the type code: sheet
 * name, row, column, either absolute flag, or the formatted reference string.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.util.CellReference;

public final class CellReferenceSupplier implements Supplier {
    public final int type;
    public final CellReference reference;

    public CellReferenceSupplier(CellReference cellReference, int i) {
        this.type = i;
        this.reference = cellReference;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.reference.getSheetName();
            case 1:
                // Row and column are boxed to Integer, and the flags to Boolean, because Supplier
                // returns Object. Codes 5 and above, and negatives, fall through to the formatted
                // string.
                return Integer.valueOf(this.reference.getRow());
            case 2:
                return Integer.valueOf(this.reference.getCol());
            case 3:
                return Boolean.valueOf(this.reference.isRowAbsolute());
            case 4:
                return Boolean.valueOf(this.reference.isColAbsolute());
            default:
                return this.reference.formatAsString();
        }
    }
}
