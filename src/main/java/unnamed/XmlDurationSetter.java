/*
 * Two-argument setter that casts its arguments and stores a GDuration on an XmlObjectBase through
 * setGDurationValue.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlDurationSetter implements BiConsumer {
    @Override
    public final void accept(Object target, Object value) {
        ((XmlObjectBase) target).setGDurationValue((GDuration) value);
    }
}
