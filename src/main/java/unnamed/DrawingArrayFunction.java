/*
 * Maps an Integer position to an inline or anchor child of a drawing element, reading it or
 * inserting a new one according to a selector fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingArrayFunction implements Function {
    public final int index;
    public final CTDrawingImpl impl;

    public DrawingArrayFunction(CTDrawingImpl cTDrawingImpl, int i) {
        this.index = i;
        this.impl = cTDrawingImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Selectors 0 and 2 read the inline and anchor children, 1 inserts an inline child, and
        // every other value, including 3 and negative values, inserts an anchor.
        switch (this.index) {
            case 0:
                return this.impl.getInlineArray(((Integer) obj).intValue());
            case 1:
                return this.impl.insertNewInline(((Integer) obj).intValue());
            case 2:
                return this.impl.getAnchorArray(((Integer) obj).intValue());
            default:
                return this.impl.insertNewAnchor(((Integer) obj).intValue());
        }
    }
}
