/*
 * Runnable that performs one parameterless operation on a stored XMLBeans Cursor, fixed at
 * construction by kind: kinds 0 to 5 clear selections, go to the document start, go to the
 * document end, push, add to the selection and dump.
 */
package unnamed;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorActions implements Runnable {
   public final int kind;
   public final Cursor cursor;

   public CursorActions(int kind, Cursor cursor) {
      this.kind = kind;
      this.cursor = cursor;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Cursor cursor = this.cursor;
      switch(kind) {
      case 0:
         cursor._clearSelections();
         break;
      case 1:
         cursor._toStartDoc();
         break;
      case 2:
         cursor._toEndDoc();
         break;
      case 3:
         cursor._push();
         break;
      case 4:
         cursor._addToSelection();
         break;
      case 5:
         cursor._dump();
         break;
      // Kind 6 and any unmatched value, such as 7 or -1, dispose the cursor.
      default:
         cursor._dispose();
      }

   }
}
