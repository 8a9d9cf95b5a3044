/*
 * Passes an XML object and an index, together with a double array captured at construction, to one
 * of two static helpers on XmlComplexContentImpl: c for mode 0, h for any other mode.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlValueSetter2 implements BiConsumer {
    public final double[] values;
    public final int mode;

    public final void accept(Object object, Object index) {
        switch (this.mode) {
            case 0: {
                XmlComplexContentImpl.c(this.values, (XmlObjectBase)object, (Integer)index);
                return;
            }
        }
        XmlComplexContentImpl.h(this.values, (XmlObjectBase)object, (Integer)index);
    }

    public XmlValueSetter2(double[] values, int mode) {
        this.mode = mode;
        // The array reference is stored as given, so the caller and every accept call share one
        // array.
        this.values = values;
    }
}
