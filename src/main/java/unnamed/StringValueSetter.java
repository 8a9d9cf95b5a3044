/*
 * Sets an XmlBeans object's value from text, casting the first argument to XmlObjectBase and the
 * second to String.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class StringValueSetter implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((XmlObjectBase) obj).setStringValue((String) obj2);
    }
}
