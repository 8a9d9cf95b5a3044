/*
 * Wraps a column list as a Function keyed by an Integer index: selector 0 reads the column at that
 * index, and any other selector inserts a new column there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

public final class ColArrayFunction implements Function {
    public final int selector;
    public final CTColsImpl cols;

    public ColArrayFunction(CTColsImpl cTColsImpl, int i) {
        this.selector = i;
        this.cols = cTColsImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                // A null argument throws NullPointerException at intValue, and a non-Integer
                // argument throws ClassCastException.
                return this.cols.getColArray(((Integer) obj).intValue());
            default:
                return this.cols.insertNewCol(((Integer) obj).intValue());
        }
    }
}
