/*
 * Function that passes a namespace and local name, fixed at construction, together with an input
 * DOM node to one of seven static DomImpl helpers chosen by kind, and returns that helper's
 * result.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomStringFunction implements Function {
   public final int kind;
   public final String namespace;
   public final String localName;

   public DomStringFunction(String namespace, String localName, int kind) {
      this.kind = kind;
      this.namespace = namespace;
      this.localName = localName;
   }

   /**
    * Each branch casts the argument to DomImpl.Dom, so a value of another type throws
    * ClassCastException; kinds 0 to 5 pick one helper each and every other kind falls to O0.
    */
   @Override
   public final Object apply(Object value) {
      switch(this.kind) {
      case 0:
         return DomImpl.y(this.namespace, this.localName, (DomImpl.Dom)value);
      case 1:
         return DomImpl.a0(this.namespace, this.localName, (DomImpl.Dom)value);
      case 2:
         return DomImpl.D0(this.namespace, this.localName, (DomImpl.Dom)value);
      case 3:
         return DomImpl.H(this.namespace, this.localName, (DomImpl.Dom)value);
      case 4:
         return DomImpl.F0(this.namespace, this.localName, (DomImpl.Dom)value);
      case 5:
         return DomImpl.u0(this.namespace, this.localName, (DomImpl.Dom)value);
      default:
         return DomImpl.O0(this.namespace, this.localName, (DomImpl.Dom)value);
      }
   }
}
