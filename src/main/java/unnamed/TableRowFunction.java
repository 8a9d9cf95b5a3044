/*
 * Maps an Integer index to a row of a CTTableImpl. Kind 0 reads the existing row, and any other
 * kind inserts a new row at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

public final class TableRowFunction implements Function {
    public final int kind;
    public final CTTableImpl table;

    public TableRowFunction(CTTableImpl cTTableImpl, int i) {
        this.kind = i;
        this.table = cTTableImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be a non-null Integer, because it is cast and unboxed before use.
        switch (this.kind) {
            case 0:
                return this.table.getTrArray(((Integer) obj).intValue());
            default:
                return this.table.insertNewTr(((Integer) obj).intValue());
        }
    }
}
