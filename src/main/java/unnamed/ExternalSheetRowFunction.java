/*
 * Function from an index to a row of a stored external sheet data bean: kind 0 reads the existing
 * row at that index, and any other kind inserts a new row there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetRowFunction implements Function {
   public final int kind;
   public final CTExternalSheetDataImpl impl;

   public ExternalSheetRowFunction(CTExternalSheetDataImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      CTExternalSheetDataImpl impl = this.impl;
      int index = (Integer)value;
      switch(kind) {
      case 0:
         return impl.getRowArray(index);
      default:
         return impl.insertNewRow(index);
      }
   }
}
