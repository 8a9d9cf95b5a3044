/*
 * Lazily reads one attribute of the stored Escher property each time get is called, with kind
 * choosing the attribute.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherProperty;

public final class EscherPropertySupplier implements Supplier {
   public final EscherProperty property;
   public final int kind;

   public EscherPropertySupplier(int kind, EscherProperty property) {
      this.kind = kind;
      this.property = property;
   }

   @Override
   public final Object get() {
      // Kind 0 yields the id, 1 the name, 2 the property number, and any other value the size;
      // primitive results come back boxed.
      switch(this.kind) {
         case 0:
            return this.property.getId();
         case 1:
            return this.property.getName();
         case 2:
            return this.property.getPropertyNumber();
         default:
            return this.property.getPropertySize();
      }
   }
}
