/*
 * Adapts an XML bean into a Consumer of Integer, where kind chooses the concrete bean type that
 * the stored target is cast to and which of its calls receives the index.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class XmlElementRemover
  implements Consumer
{
  public final byte kind;
  public final XmlComplexContentImpl target;
  
  public XmlElementRemover(XmlComplexContentImpl target, byte kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  public final void accept(Object index)
  {
    byte kind = this.kind;
    XmlComplexContentImpl target = this.target;
    // Kind 0 needs a CTTableStyleImpl, 1 needs a GroupImpl, and any other value needs a
    // RestrictionDocumentImpl.RestrictionImpl, and a mismatch throws ClassCastException.
    if (kind == 0)
    {
      ((CTTableStyleImpl)target).P1((Integer)index);
      return;
    }
    if (kind == 1)
    {
      ((GroupImpl)target).removeAll((Integer)index);
      return;
    }
    ((RestrictionDocumentImpl.RestrictionImpl)target).removeMaxLength((Integer)index);
  }
}
