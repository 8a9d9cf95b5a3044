/*
 * Supplies a value from a captured BitMaskTextProp on demand: selector 0 delegates to the static
 * BitMaskTextProp.b with the property, and any other selector returns prop.getValue() as it stands
 * when get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.BitMaskTextProp;

public final class BitMaskTextPropSupplier implements Supplier {
   public final int selector;
   public final BitMaskTextProp prop;

   public BitMaskTextPropSupplier(BitMaskTextProp prop, int selector) {
      this.selector = selector;
      this.prop = prop;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      BitMaskTextProp prop = this.prop;
      switch (selector) {
         case 0:
            return BitMaskTextProp.b(prop);
         default:
            return prop.getValue();
      }
   }
}
