/*
 * Supplies one field of a spreadsheet selection record on demand: kind 0 the pane, 1 the active
 * cell row, 2 its column, 3 its reference, and any other value the result of SelectionRecord.a.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SelectionRecord;

public final class SelectionRecordGetter implements Supplier {
    public final int kind;
    public final SelectionRecord target;

    public SelectionRecordGetter(SelectionRecord selectionRecord, int i) {
        this.kind = i;
        this.target = selectionRecord;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.target.getPane();
            case 1:
                return this.target.getActiveCellRow();
            case 2:
                return this.target.getActiveCellCol();
            case 3:
                return this.target.getActiveCellRef();
            default:
                return SelectionRecord.a(this.target);
        }
    }
}
