/*
 * Supplier that reports how many keyref, unique or key constraints a stored XML Schema element
 * bean holds, selected by kind 0, kind 1 or any other value respectively.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementKeyCountSupplier implements Supplier {
   public final int kind;
   public final ElementImpl impl;

   public ElementKeyCountSupplier(ElementImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      ElementImpl impl = this.impl;
      int count;
      switch(kind) {
      case 0:
         count = impl.sizeOfKeyrefArray();
         break;
      case 1:
         count = impl.sizeOfUniqueArray();
         break;
      default:
         count = impl.sizeOfKeyArray();
      }

      // The int count is autoboxed, so callers receive an Integer.
      return count;
   }
}
