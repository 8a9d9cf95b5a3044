/*
 * Turns a table grid into an index-based Function. Kind 0 returns the grid column at the index,
 * and any other kind inserts a new grid column there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class GridColAccessor
implements Function {
    public final int kind;
    public final CTTblGridBaseImpl grid;

    public GridColAccessor(CTTblGridBaseImpl grid, int kind) {
        this.kind = kind;
        this.grid = grid;
    }

    @Override
    public final Object apply(Object indexObject) {
        int kind = this.kind;
        CTTblGridBaseImpl tableGrid = this.grid;
        // The argument must be a non-null Integer. A null throws NullPointerException on unboxing,
        // and other types throw ClassCastException.
        int index = (Integer)indexObject;
        switch (kind) {
            default: {
                return tableGrid.insertNewGridCol(index);
            }
            case 0: 
        }
        return tableGrid.getGridColArray(index);
    }
}
