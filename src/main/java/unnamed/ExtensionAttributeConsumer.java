/*
 * BiConsumer that replaces one entry of a stored schema extension-type bean: given an index and an
 * element, kind 0 sets an attribute group reference and any other kind sets an attribute at that
 * index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionAttributeConsumer implements BiConsumer {
   public final int kind;
   public final ExtensionTypeImpl impl;

   public ExtensionAttributeConsumer(ExtensionTypeImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final void accept(Object indexValue, Object element) {
      int kind = this.kind;
      ExtensionTypeImpl impl = this.impl;
      // The first argument must be a non-null Integer and the second must match the branch's type,
      // or the casts throw before the bean is changed.
      int index = (Integer)indexValue;
      switch(kind) {
      case 0:
         impl.setAttributeGroupArray(index, (AttributeGroupRef)element);
         break;
      default:
         impl.setAttributeArray(index, (Attribute)element);
      }

   }
}
