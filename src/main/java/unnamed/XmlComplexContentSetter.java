/*
 * Adapts one of two static XmlComplexContentImpl helpers, k or p, to a BiConsumer. It passes a
 * fixed SimpleValue array along with each call.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlComplexContentSetter implements BiConsumer {
   public final SimpleValue[] values;
   public final int selector;

   public XmlComplexContentSetter(SimpleValue[] values, int selector) {
      this.selector = selector;
      this.values = values;
   }

   public final void accept(Object target, Object index) {
      // Unlike the array setters above, the target comes first and the index second. Selector 0
      // calls k and any other value calls p. A target that is not an XmlObjectBase throws
      // ClassCastException.
      switch (this.selector) {
         case 0:
            XmlComplexContentImpl.k(this.values, (XmlObjectBase)target, (Integer)index);
            break;
         default:
            XmlComplexContentImpl.p(this.values, (XmlObjectBase)target, (Integer)index);
      }
   }
}
