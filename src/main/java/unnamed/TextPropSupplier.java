/*
 * Supplier that reads one attribute of a stored text property on each call: size for kind 0, name
 * for 1, value for 2, mask for 3, and for any other kind the result of TextPropCollection.a
 * applied to the property.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.model.textproperties.TextPropCollection;

public final class TextPropSupplier implements Supplier {
   public final int kind;
   public final TextProp prop;

   public TextPropSupplier(TextProp prop, int kind) {
      this.kind = kind;
      this.prop = prop;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      TextProp prop = this.prop;
      switch(kind) {
      case 0:
         return prop.getSize();
      case 1:
         return prop.getName();
      case 2:
         return prop.getValue();
      case 3:
         return prop.getMask();
      default:
         return TextPropCollection.a(prop);
      }
   }
}
