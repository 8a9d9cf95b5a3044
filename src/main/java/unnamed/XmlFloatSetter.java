/*
 * A BiConsumer that takes an XMLBeans object and an Integer and passes them, together with the
 * float array captured at construction, to a static helper of XmlComplexContentImpl. Selector 0
 * uses helper b, and any other selector uses helper j.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlFloatSetter implements BiConsumer {
    public final int selector;
    /**
     * The same array is shared by every call; the constructor stores the reference without copying
     * it.
     */
    public final float[] values;

    public XmlFloatSetter(float[] values, int selector) {
        this.selector = selector;
        this.values = values;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int selector = this.selector;
        XmlObjectBase xmlObjectBase = (XmlObjectBase) obj;
        Integer num = (Integer) obj2;
        float[] values = this.values;
        switch (selector) {
            case 0:
                XmlComplexContentImpl.b(values, xmlObjectBase, num);
                return;
            default:
                XmlComplexContentImpl.j(values, xmlObjectBase, num);
                return;
        }
    }
}
