/*
 * Applies one of two operations to its argument against a fixed target, chosen by mode. Mode 0
 * calls DomImpl.m with the target as a SOAPPart and the value as a Dom. Any other mode calls
 * insertNewKeyref on the target as an ElementImpl with the value as an Integer.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class DomApplyFunction implements Function {
   // Selects which of the wrapped operations apply() runs.
   public final byte mode;
   public final Object target;

   public DomApplyFunction(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      byte mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0:
         return DomImpl.m((SOAPPart)target, (DomImpl.Dom)value);
      default:
         // Every mode other than 0 lands here, so target and value must have these types.
         return ((ElementImpl)target).insertNewKeyref((Integer)value);
      }
   }
}
