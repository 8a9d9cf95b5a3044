/*
 * A BiConsumer that casts its first argument to XmlObjectBase and sets the second, a
 * StringEnumAbstractBase, as its enum value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class EnumValueSetter implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((XmlObjectBase) obj).setEnumValue((StringEnumAbstractBase) obj2);
    }
}
