/*
 * Reads one field of an HSSF pane record through a Supplier, chosen by the kind set at
 * construction and boxed on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PaneRecord;

public final class PaneRecordSupplier implements Supplier {
    public final int kind;
    public final PaneRecord record;

    public PaneRecordSupplier(final PaneRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final PaneRecord record = this.record;
        // Kinds 0 and 1 give the x and y positions, 2 the top row and 3 the left column; any other
        // kind, including negatives, gives the active pane.
        switch (kind) {
            case 0: {
                return record.getX();
            }
            case 1: {
                return record.getY();
            }
            case 2: {
                return record.getTopRow();
            }
            case 3: {
                return record.getLeftColumn();
            }
            default: {
                return record.getActivePane();
            }
        }
    }
}
