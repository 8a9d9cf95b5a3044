/*
 * Removes the element at a given index from one of fourteen repeated child lists of a schema
 * restriction, such as enumeration, pattern, length or attribute. The selector, fixed at
 * construction, names the list. accept receives only the index, so one instance always targets the
 * same list.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionRemover implements Consumer {
   /**
    * 0 to 12 each name a facet list below, and any other value targets the attribute list.
    */
   public final int selector;

   public final RestrictionTypeImpl impl;

   public RestrictionRemover(RestrictionTypeImpl impl, int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final void accept(java.lang.Object arg0) {
      int selector = this.selector;
      RestrictionTypeImpl impl = this.impl;
      // A null or non-Integer index fails here for every selector.
      int arg0_cast = (java.lang.Integer) arg0;
      // Example: selector 5 with argument 2 removes the third pattern facet.
      switch (selector) {
         case 0:
         impl.removeEnumeration(arg0_cast);
         return;
         case 1:
         impl.removeMinExclusive(arg0_cast);
         return;
         case 2:
         impl.removeMaxLength(arg0_cast);
         return;
         case 3:
         impl.removeAttributeGroup(arg0_cast);
         return;
         case 4:
         impl.removeMaxInclusive(arg0_cast);
         return;
         case 5:
         impl.removePattern(arg0_cast);
         return;
         case 6:
         impl.removeWhiteSpace(arg0_cast);
         return;
         case 7:
         impl.removeLength(arg0_cast);
         return;
         case 8:
         impl.removeMinInclusive(arg0_cast);
         return;
         case 9:
         impl.removeFractionDigits(arg0_cast);
         return;
         case 10:
         impl.removeMinLength(arg0_cast);
         return;
         case 11:
         impl.removeMaxExclusive(arg0_cast);
         return;
         case 12:
         impl.removeTotalDigits(arg0_cast);
         return;
         // Any selector outside 0 to 12 removes an attribute.
         default:
         impl.removeAttribute(arg0_cast);
         return;
      }
   }
}
