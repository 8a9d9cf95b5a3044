/*
 * Gives index-based access to the RGB color list of a fixed CTIndexedColorsImpl: code 0 reads the
 * entry at the index, and any other code inserts a new entry there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class IndexedColorsAccessor implements Function {
    public final int operation;
    public final CTIndexedColorsImpl target;

    public IndexedColorsAccessor(CTIndexedColorsImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is unboxed to an int, so it must be a non-null Integer.
        int index = ((Integer) obj);
        switch (this.operation) {
            case 0:
                return this.target.getRgbColorArray(index);
            default:
                return this.target.insertNewRgbColor(index);
        }
    }
}
