/*
 * Function from an index to an XPath entry of a stored signature transform bean: kind 0 gets the
 * value and kind 1 its XML-typed form through xget, while any other kind inserts a new XPath at
 * that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class TransformXPathFunction implements Function {
   public final int kind;
   public final TransformTypeImpl impl;

   public TransformXPathFunction(TransformTypeImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      TransformTypeImpl impl = this.impl;
      int index = (Integer)value;
      switch(kind) {
      case 0:
         return impl.getXPathArray(index);
      case 1:
         return impl.xgetXPathArray(index);
      default:
         return impl.insertNewXPath(index);
      }
   }
}
