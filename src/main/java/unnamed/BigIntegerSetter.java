/*
 * Setter callback that stores the second argument as the BigInteger value of the first, an
 * XmlObjectBase.
 */
package unnamed;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class BigIntegerSetter implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((XmlObjectBase) obj).setBigIntegerValue((BigInteger) obj2);
    }
}
