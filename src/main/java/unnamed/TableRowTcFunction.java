/*
 * Maps an Integer position to a table cell of a DrawingML CTTableRowImpl through
 * java.util.function.Function, either reading the cell at that position or inserting a new one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

public final class TableRowTcFunction implements Function {
    public final int caseIndex;
    public final CTTableRowImpl target;

    public TableRowTcFunction(CTTableRowImpl cTTableRowImpl, int i) {
        this.caseIndex = i;
        this.target = cTTableRowImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Index 0 reads and any other index inserts; a null argument throws NullPointerException
        // on unboxing.
        switch (this.caseIndex) {
            case 0:
                return this.target.getTcArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewTc(((Integer) obj).intValue());
        }
    }
}
