/*
 * Adapts XmlObjectBase.setObjectValue to BiConsumer; any target that is not an XmlObjectBase
 * causes a ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlValueSetter implements BiConsumer {
    @Override
    public final void accept(Object target, Object value) {
        ((XmlObjectBase) target).setObjectValue(value);
    }
}
