/*
 * Sets an XmlBeans value object to a GDate; arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.GDate;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class GDateSetter implements BiConsumer {

  @Override // java.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    ((XmlObjectBase) obj).setGDateValue((GDate) obj2);
  }
}
