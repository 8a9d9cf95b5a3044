/*
 * Maps an Integer index to a cell of the held external row: kind 0 reads the cell at that index,
 * and any other kind inserts a new cell there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalRowCellFunction implements Function {
    public final int kind;
    public final CTExternalRowImpl row;

    public ExternalRowCellFunction(CTExternalRowImpl cTExternalRowImpl, int i) {
        this.kind = i;
        this.row = cTExternalRowImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTExternalRowImpl cTExternalRowImpl = this.row;
        // The argument is unboxed before branching, so a null index throws NullPointerException on
        // either path.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTExternalRowImpl.getCellArray(intValue);
            default:
                return cTExternalRowImpl.insertNewCell(intValue);
        }
    }
}
