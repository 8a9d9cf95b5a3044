/*
 * Function over a cell-watches element keyed by a boxed Integer index. Kind 0 returns the existing
 * cell watch at that index; any other kind inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchesAccessor implements Function {
    public final int kind;
    public final CTCellWatchesImpl watches;

    public CellWatchesAccessor(CTCellWatchesImpl watches, int kind) {
        this.kind = kind;
        this.watches = watches;
    }

    @Override
    public final Object apply(Object obj) {
        // A null or non-Integer argument fails here, before any XML access.
        int i = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.watches.getCellWatchArray(i);
            default:
                return this.watches.insertNewCellWatch(i);
        }
    }
}
