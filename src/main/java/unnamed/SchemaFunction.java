/*
 * Function over an integer index whose action is chosen by kind. Kind 0 reads the group at that
 * index from a GroupImpl. Any other kind inserts a new length element at that index in a
 * RestrictionTypeImpl.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotatedImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class SchemaFunction implements Function {
   public final AnnotatedImpl target;
   public final byte kind;

   public SchemaFunction(AnnotatedImpl target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object integer) {
      byte mode = this.kind;
      AnnotatedImpl impl = this.target;
      // The target must match the kind or the cast throws ClassCastException. A null argument
      // fails when it is unboxed to the int index.
      switch (mode) {
         case 0:
            Integer groupIndex = (Integer) integer;
            return ((GroupImpl) impl).getGroupArray(groupIndex);
         default:
            Integer lengthIndex = (Integer) integer;
            return ((RestrictionTypeImpl) impl).insertNewLength(lengthIndex);
      }
   }
}
