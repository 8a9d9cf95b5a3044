/*
 * Applies one mutation, chosen by kind, to a target. Kind 0 passes the boxed Integer to
 * CTColsImpl.D1. Kinds 1 to 3 remove the indexed sequence, totalDigits or file entry. Any other
 * kind calls StscState.e with a schema attribute group.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.impl.schema.StscState;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

public final class IndexedMutationConsumer implements Consumer {
   public final byte kind;
   /**
    * Typed as Object so that one class can hold targets of unrelated types. Its real type must
    * match kind, or the cast in accept fails.
    */
   public final Object target;

   public IndexedMutationConsumer(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            ((CTColsImpl)this.target).D1((Integer)value);
            break;
         case 1:
            ((GroupImpl)this.target).removeSequence(((Integer)value).intValue());
            break;
         case 2:
            ((RestrictionTypeImpl)this.target).removeTotalDigits((Integer)value);
            break;
         case 3:
            ((TestCaseImpl.FilesImpl)this.target).removeFile((Integer)value);
            break;
         // Kinds above 3, and negative byte values, end here and expect a StscState target.
         default:
            StscState.e((StscState)this.target, (SchemaAttributeGroup)value);
      }
   }
}
