/*
 * Maps an index to a single-XML-cell element: mode 0 returns the existing element at that index,
 * and any other mode inserts a new element there and returns it. The argument is unboxed from an
 * Integer, so null throws NullPointerException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

public final class SingleXmlCellFunction implements Function {
    public final CTSingleXmlCellsImpl cells;
    public final int mode;

    public SingleXmlCellFunction(CTSingleXmlCellsImpl cells, int mode) {
        this.mode = mode;
        this.cells = cells;
    }

    @Override
    public final Object apply(Object arg) {

        switch (this.mode) {
            case 0:
                return this.cells.getSingleXmlCellArray((int) arg);
            default:
                return this.cells.insertNewSingleXmlCell((int) arg);
        }
    }
}
