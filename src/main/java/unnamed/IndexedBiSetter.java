/*
 * Sets one element at an index in an XMLBeans array property, choosing the target type and array
 * from kind. Kind 0 writes table style elements, kind 1 writes a group's all elements, and any
 * other value writes a restriction's maxLength facets. The index arrives boxed and the target is
 * cast for each kind, so a mismatched target or element fails with ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class IndexedBiSetter implements BiConsumer {
   /**
    * Selects the branch in accept. It must match the concrete type of target.
    */
   public final byte kind;
   public final XmlComplexContentImpl target;

   public IndexedBiSetter(XmlComplexContentImpl target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object element) {
      switch (this.kind) {
         case 0:
            ((CTTableStyleImpl)this.target).setTableStyleElementArray((Integer)index, (CTTableStyleElement)element);
            return;
         case 1:
            ((GroupImpl)this.target).setAllArray(((Integer)index).intValue(), (All)element);
            return;
         // Every kind other than 0 or 1 lands here and expects a restriction target.
         default:
            ((RestrictionDocumentImpl.RestrictionImpl)this.target)
               .setMaxLengthArray(((Integer)index).intValue(), (NumFacet)element);
      }
   }
}
