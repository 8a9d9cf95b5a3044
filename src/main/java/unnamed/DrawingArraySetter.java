/*
 * Replaces an existing element of a drawing's inline or anchor list, taking its position and the
 * new element as the two arguments of accept(); the mode fixed at construction picks the list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.wordprocessingDrawing.CTAnchor;
import org.openxmlformats.schemas.drawingml.x2006.wordprocessingDrawing.CTInline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingArraySetter implements BiConsumer {
// 0 sets inline elements, anything else anchors
public final int mode;
public final CTDrawingImpl drawing;
public DrawingArraySetter(CTDrawingImpl drawing, int mode) {
this.mode = mode;
this.drawing = drawing;
}
@Override
public final void accept(Object value, Object element) {
int mode = this.mode;
CTDrawingImpl drawing = this.drawing;
int index = (Integer)value;
switch(mode) {
case 0:
// The element is cast to match the chosen list, so passing an anchor in mode 0, or an inline in
// any other mode, throws ClassCastException.
drawing.setInlineArray(index, (CTInline)element);
return;
default:
drawing.setAnchorArray(index, (CTAnchor)element);
}
}
}
