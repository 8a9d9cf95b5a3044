/*
 * Exposes a CTColumnsImpl as a Function from an Integer position to a column element, which is
 * read or newly inserted depending on the selector given at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;

public final class ColumnsArrayFunction implements Function {
    public final int index;
    public final CTColumnsImpl impl;

    public ColumnsArrayFunction(CTColumnsImpl cTColumnsImpl, int i) {
        this.index = i;
        this.impl = cTColumnsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only selector 0 reads; every other value inserts a new column at the given position.
        switch (this.index) {
            case 0:
                return this.impl.getColArray(((Integer) obj).intValue());
            default:
                return this.impl.insertNewCol(((Integer) obj).intValue());
        }
    }
}
