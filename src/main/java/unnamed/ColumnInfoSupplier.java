/*
 * A Supplier that reads one property of a ColumnInfoRecord each time get is called, with kind
 * choosing which property. The choices are first column, last column, width, XF index, hidden,
 * outline level and collapsed, boxed as Integer or Boolean. Kind 4 returns whatever
 * ColumnInfoRecord.a gives for the record. Values are read when get is called, so a change to the
 * record between calls shows on the next call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ColumnInfoRecord;

public final class ColumnInfoSupplier implements Supplier {
    public final int kind;
    public final ColumnInfoRecord record;

    public ColumnInfoSupplier(int i, ColumnInfoRecord columnInfoRecord) {
        this.kind = i;
        this.record = columnInfoRecord;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ColumnInfoRecord columnInfoRecord = this.record;
        switch (i) {
            case 0:
                return Integer.valueOf(columnInfoRecord.getFirstColumn());
            case 1:
                return Integer.valueOf(columnInfoRecord.getLastColumn());
            case 2:
                return Integer.valueOf(columnInfoRecord.getColumnWidth());
            case 3:
                return Integer.valueOf(columnInfoRecord.getXFIndex());
            case 4:
                return ColumnInfoRecord.a(columnInfoRecord);
            case 5:
                return Boolean.valueOf(columnInfoRecord.getHidden());
            case 6:
                return Integer.valueOf(columnInfoRecord.getOutlineLevel());
            // Any kind above 6, or below 0, reads the collapsed flag.
            default:
                return Boolean.valueOf(columnInfoRecord.getCollapsed());
        }
    }
}
