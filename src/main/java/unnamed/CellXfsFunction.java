/*
 * Wraps a cell-xfs list as a Function over an Integer index: mode 0 returns the xf at that index,
 * and any other mode inserts a new xf there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;

public final class CellXfsFunction implements Function {

    public final CTCellXfsImpl xfs;
    public final int mode;

    public CellXfsFunction(CTCellXfsImpl xfs, int mode) {
        this.xfs = xfs;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0:
                return xfs.getXfArray((Integer) arg);
            default:
                return xfs.insertNewXf((Integer) arg);
        }
    }
}
