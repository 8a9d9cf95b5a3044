/*
 * Consumer that removes the entry at an accepted index from a stored sheet bean: a cell for kind
 * 0, a section for kind 1 and a trigger for any other kind.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Consumer;

public final class SheetRemover implements Consumer {
   public final int kind;
   public final SheetTypeImpl impl;

   public SheetRemover(SheetTypeImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      SheetTypeImpl impl = this.impl;
      // A null or non-Integer item throws here, before any removal is attempted.
      int index = (Integer)value;
      switch(kind) {
      case 0:
         impl.removeCell(index);
         break;
      case 1:
         impl.removeSection(index);
         break;
      default:
         impl.removeTrigger(index);
      }

   }
}
