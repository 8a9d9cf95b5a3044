/*
 * Maps an integer index to an external-reference element of one fixed CTExternalReferencesImpl.
 * Kind 0 reads the element already at that index, and any other kind inserts a new element there
 * and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferenceFunction implements Function {
   public final int kind;
   public final CTExternalReferencesImpl references;

   public ExternalReferenceFunction(CTExternalReferencesImpl references, int kind) {
      this.kind = kind;
      this.references = references;
   }

   @Override
   public final Object apply(Object input) {
      // A null input fails here on unboxing, before either branch runs.
      int index = (Integer)input;
      switch(this.kind) {
      case 0:
         return this.references.getExternalReferenceArray(index);
      default:
         return this.references.insertNewExternalReference(index);
      }
   }
}
