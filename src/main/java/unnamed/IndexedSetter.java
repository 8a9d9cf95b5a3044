/*
 * Adapts an XML bean into a BiConsumer of index and value, where kind chooses the concrete bean
 * type that the stored target is narrowed to on each accept.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class IndexedSetter
  implements BiConsumer
{
  public final byte kind;
  public final XmlComplexContentImpl target;
  
  public IndexedSetter(XmlComplexContentImpl target, byte kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  public final void accept(Object index, Object value)
  {
    byte kind = this.kind;
    XmlComplexContentImpl target = this.target;
    // Kind must match the target's real class or the cast throws ClassCastException: 0 needs
    // CTCommentsImpl, 1 needs ExtensionTypeImpl, and every other value needs
    // TestsDocumentImpl.TestsImpl.
    if (kind == 0)
    {
      ((CTCommentsImpl)target).Z1((Integer)index, (CTComment)value);
      return;
    }
    // In this branch and the last one the index is unboxed, so a null index throws
    // NullPointerException.
    if (kind == 1)
    {
      ((ExtensionTypeImpl)target).setAttributeGroupArray(((Integer)index).intValue(), (AttributeGroupRef)value);
      return;
    }
    ((TestsDocumentImpl.TestsImpl)target).setTestArray(((Integer)index).intValue(), (TestCase)value);
  }
}
