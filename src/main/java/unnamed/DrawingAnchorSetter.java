/*
 * Adapts indexed replacement of anchors in a spreadsheet drawing into a BiConsumer of Integer
 * position and anchor. Kind 0 targets two-cell anchors, 1 one-cell anchors, and any other kind
 * absolute anchors. Each kind addresses its own list, so position 0 under kind 0 and under kind 1
 * refers to different anchors.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTAbsoluteAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTOneCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTTwoCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorSetter implements BiConsumer {
    public final int kind;
    public final CTDrawingImpl drawing;

    public DrawingAnchorSetter(CTDrawingImpl drawing, int kind) {

        this.kind = kind;
        this.drawing = drawing;
    }

    @Override
    public final void accept(Object key, Object value) {
        CTDrawingImpl drawingImpl = this.drawing;
        int index = ((Integer)key).intValue();
        switch (this.kind) {
            case 0 :
                drawingImpl.setTwoCellAnchorArray(index, (CTTwoCellAnchor)value);
                return;
            case 1 :
                drawingImpl.setOneCellAnchorArray(index, (CTOneCellAnchor)value);
                return;
            default :
                drawingImpl.setAbsoluteAnchorArray(index, (CTAbsoluteAnchor)value);
        }
    }
}
