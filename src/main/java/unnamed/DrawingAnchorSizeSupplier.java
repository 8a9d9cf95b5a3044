/*
 * Reports on demand how many two-cell (selector 0), one-cell (1) or absolute (any other value)
 * anchors a spreadsheet drawing bean holds, boxed as an Integer. The count is read on each get
 * call, not cached.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorSizeSupplier implements Supplier {
   public final int selector;
   public final CTDrawingImpl drawing;

   public DrawingAnchorSizeSupplier(CTDrawingImpl ctDrawingImpl, int i) {
      this.selector = i;
      this.drawing = ctDrawingImpl;
   }

   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            return this.drawing.sizeOfTwoCellAnchorArray();
         case 1:
            return this.drawing.sizeOfOneCellAnchorArray();
         default:
            return this.drawing.sizeOfAbsoluteAnchorArray();
      }
   }
}
