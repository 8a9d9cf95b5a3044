/*
 * Maps an Integer position to an interface element of the stored ExtensionconfigImpl. Kind 0
 * fetches the existing element at that position, and any other kind inserts a new one there and
 * returns it; a null argument throws NullPointerException on unboxing.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class InterfaceArrayAccessor implements Function {
   public final ExtensionconfigImpl target;
   public final int kind;

   public InterfaceArrayAccessor(ExtensionconfigImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object argument) {
      switch(this.kind) {
         case 0:
            return this.target.getInterfaceArray(((Integer)argument).intValue());
         default:
            return this.target.insertNewInterface(((Integer)argument).intValue());
      }
   }
}
