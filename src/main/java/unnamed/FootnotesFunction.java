/*
 * Function from an index to a footnote of a stored footnotes bean: kind 0 returns the existing
 * footnote at that index, and any other kind inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class FootnotesFunction implements Function {
   public final int kind;
   public final CTFootnotesImpl impl;

   public FootnotesFunction(CTFootnotesImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      CTFootnotesImpl impl = this.impl;
      int index = (Integer)value;
      switch(kind) {
      case 0:
         return impl.getFootnoteArray(index);
      default:
         return impl.insertNewFootnote(index);
      }
   }
}
