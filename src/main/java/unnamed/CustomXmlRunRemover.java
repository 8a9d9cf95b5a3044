/*
 * Consumer that removes the element at an accepted index from a stored custom XML run bean, with
 * kind choosing the element type: sub-document, move-from range end, math paragraph or, for any
 * other kind, move-to range start.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunRemover implements Consumer {
   public final int kind;
   public final CTCustomXmlRunImpl impl;

   public CustomXmlRunRemover(CTCustomXmlRunImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      CTCustomXmlRunImpl impl = this.impl;
      // The item must be an Integer: null fails here with NullPointerException on unboxing and any
      // other type with ClassCastException, before anything is removed.
      int index = (Integer)value;
      switch(kind) {
      case 0:
         impl.removeSubDoc(index);
         break;
      case 1:
         impl.removeMoveFromRangeEnd(index);
         break;
      case 2:
         impl.removeOMathPara(index);
         break;
      default:
         impl.removeMoveToRangeStart(index);
      }

   }
}
