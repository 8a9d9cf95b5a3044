/*
 * Function over a DrawingML table grid that maps a column index to a grid column definition
 * (gridCol). Type 0 fetches the column at that index, and any other type inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;

public final class TableGridAccessor implements Function {
    public final int type;
    public final CTTableGridImpl tableGrid;

    public TableGridAccessor(CTTableGridImpl tableGrid, int type) {
        this.type = type;
        this.tableGrid = tableGrid;
    }

    @Override
    public final Object apply(Object object) {
        // An insert moves existing columns at and after the index up by one; a null index fails
        // when unboxed from Integer.
        switch (this.type) {
            default: {
                final CTTableGridImpl impl = this.tableGrid;
                final int i = (Integer)object;
                return impl.insertNewGridCol(i);
            }
            case 0: {
                final CTTableGridImpl impl2 = this.tableGrid;
                final int n2 = (Integer)object;
                return impl2.getGridColArray(n2);
            }
        }
    }
}
