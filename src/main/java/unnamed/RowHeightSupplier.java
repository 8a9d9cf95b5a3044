/*
 * Exposes one field of a DefaultRowHeightRecord as a Supplier: kind 0 boxes the option flags and
 * any other kind the row height, both as Short.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DefaultRowHeightRecord;

public final class RowHeightSupplier implements Supplier {
    public final int kind;
    public final DefaultRowHeightRecord record;

    public RowHeightSupplier(DefaultRowHeightRecord defaultRowHeightRecord, int i) {
        this.kind = i;
        this.record = defaultRowHeightRecord;
    }

    @Override
    public final Object get() {
        // Values are read when get is called, so later changes to the record show through.
        switch (this.kind) {
            case 0:
                return Short.valueOf(this.record.getOptionFlags());
            default:
                return Short.valueOf(this.record.getRowHeight());
        }
    }
}
