/*
 * Consumer that removes the anchor at an accepted index from a stored spreadsheet drawing bean:
 * two-cell anchors for kind 0, one-cell anchors for kind 1 and absolute anchors for any other
 * kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorRemover implements Consumer {
   public final int kind;
   public final CTDrawingImpl impl;

   public DrawingAnchorRemover(CTDrawingImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      CTDrawingImpl impl = this.impl;
      // Unboxing means a null index throws NullPointerException before any removal.
      int index = (Integer)value;
      switch(kind) {
      case 0:
         impl.removeTwoCellAnchor(index);
         break;
      case 1:
         impl.removeOneCellAnchor(index);
         break;
      default:
         impl.removeAbsoluteAnchor(index);
      }

   }
}
