/*
 * A Function over a spreadsheet table's column list that first unboxes an Integer index. Kind 0
 * returns the existing table column at that index; any other kind inserts a new column at that
 * index and returns it. A null argument fails during unboxing before the list is touched.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

public final class TableColumnsFunction implements Function {
    public final int kind;
    public final CTTableColumnsImpl columns;

    public TableColumnsFunction(CTTableColumnsImpl cTTableColumnsImpl, int i) {
        this.kind = i;
        this.columns = cTTableColumnsImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTTableColumnsImpl cTTableColumnsImpl = this.columns;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTTableColumnsImpl.getTableColumnArray(intValue);
            default:
                return cTTableColumnsImpl.insertNewTableColumn(intValue);
        }
    }
}
