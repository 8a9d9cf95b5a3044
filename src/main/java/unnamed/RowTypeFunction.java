/*
 * A Function bound to one row element that maps an Integer position to a child: type 0 reads a
 * trigger, type 1 inserts a new trigger, type 2 reads a cell, and any other value inserts a new
 * cell, each returning the child.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Function;

public final class RowTypeFunction implements Function {
    public final int type;
    public final RowTypeImpl row;

    public RowTypeFunction(RowTypeImpl rowTypeImpl, int i) {
        this.type = i;
        this.row = rowTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        RowTypeImpl rowTypeImpl = this.row;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return rowTypeImpl.getTriggerArray(intValue);
            case 1:
                // Inserting shifts the entries at and after the position up by one, so positions
                // taken earlier from this row move.
                return rowTypeImpl.insertNewTrigger(intValue);
            case 2:
                return rowTypeImpl.getCellArray(intValue);
            default:
                return rowTypeImpl.insertNewCell(intValue);
        }
    }
}
