/*
 * Exposes one of six indexed operations on a schema element's unique, keyref and key lists as a
 * Function. The selector fixed at construction picks the operation.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementArrayAccessor implements Function {
  public final int selector;
  public final ElementImpl target;

  public ElementArrayAccessor(ElementImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

  @Override
  public final Object apply(Object index) {
      // The argument must be an Integer: any other type fails the cast, and null fails unboxing.
      // Every selector above 4, and every negative one, falls to inserting a new key.
      switch(this.selector) {
      case 0:
         return this.target.getUniqueArray(((Integer)index).intValue());
      case 1:
         return this.target.getKeyrefArray(((Integer)index).intValue());
      case 2:
         return this.target.insertNewKeyref(((Integer)index).intValue());
      case 3:
         return this.target.insertNewUnique(((Integer)index).intValue());
      case 4:
         return this.target.getKeyArray(((Integer)index).intValue());
      default:
         return this.target.insertNewKey(((Integer)index).intValue());
      }
   }
}
