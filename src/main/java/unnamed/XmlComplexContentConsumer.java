/*
 * Binds a short array and a selector into a BiConsumer over an XmlObjectBase and an Integer,
 * forwarding all three to one of two static methods on XmlComplexContentImpl.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlComplexContentConsumer implements BiConsumer {
    public final int kind;
    public final short[] shorts;

    public XmlComplexContentConsumer(short[] sArr, int i) {
        this.kind = i;
        this.shorts = sArr;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        XmlObjectBase xmlObjectBase = (XmlObjectBase) obj;
        Integer num = (Integer) obj2;
        // The same array instance goes to every call, so any change a target makes to it is seen
        // by the next call.
        short[] sArr = this.shorts;
        switch (i) {
            case 0:
                XmlComplexContentImpl.l(sArr, xmlObjectBase, num);
                return;
            default:
                XmlComplexContentImpl.g(sArr, xmlObjectBase, num);
                return;
        }
    }
}
