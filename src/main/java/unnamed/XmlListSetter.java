/*
 * BiConsumer that casts its first argument to XmlObjectBase and sets its list value from the
 * second.
 */
package unnamed;

import java.util.List;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlListSetter implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((XmlObjectBase) obj).setListValue((List) obj2);
    }
}
