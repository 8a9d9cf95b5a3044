/*
 * Adapts a Visio CellTypeImpl to Function over Integer indices: mode 0 returns the RefBy element
 * at that index, and any other mode inserts a new RefBy there and returns it.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.function.Function;

public final class CellRefFunction implements Function {
    public final int mode;
    public final CellTypeImpl cell;

    public CellRefFunction(CellTypeImpl cell, int mode) {
        this.mode = mode;
        this.cell = cell;
    }

    @Override
    public final Object apply(Object obj) {
        int i = mode;
        CellTypeImpl cellTypeImpl = cell;
        // Unboxing needs a non-null Integer argument.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cellTypeImpl.getRefByArray(intValue);
            default:
                return cellTypeImpl.insertNewRefBy(intValue);
        }
    }
}
