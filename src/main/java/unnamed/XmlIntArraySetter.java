/*
 * BiConsumer that keeps one int array for its whole life. On each call it hands that array, an XML
 * object and a boxed Integer to one of two static methods on XmlComplexContentImpl: m for mode 0,
 * f for any other mode.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlIntArraySetter implements BiConsumer {
    public final int mode;
    public final int[] values;

    public XmlIntArraySetter(int[] values, int i) {
        this.mode = i;
        this.values = values;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        // A wrong argument type throws ClassCastException before either static method runs.
        XmlObjectBase xmlObjectBase = (XmlObjectBase) obj;
        Integer num = (Integer) obj2;
        // The same array object is passed on every call, so each call sees the one held at
        // construction.
        int[] values = this.values;
        switch (i) {
            case 0:
                XmlComplexContentImpl.m(values, xmlObjectBase, num);
                return;
            default:
                XmlComplexContentImpl.f(values, xmlObjectBase, num);
                return;
        }
    }
}
