/*
 * Adapts removal of a drawing element's children to a Consumer of Integer indices. Mode 0 removes
 * the inline entry at that index and any other mode removes the anchor entry. A null or
 * non-Integer argument fails on the cast before anything is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingRemover implements Consumer {
    public final int mode;
    public final CTDrawingImpl drawing;

    public DrawingRemover(CTDrawingImpl cTDrawingImpl, int mode) {
        this.mode = mode;
        this.drawing = cTDrawingImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        CTDrawingImpl cTDrawingImpl = this.drawing;
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                cTDrawingImpl.removeInline(intValue);
                return;
            default:
                cTDrawingImpl.removeAnchor(intValue);
                return;
        }
    }
}
