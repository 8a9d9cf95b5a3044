/*
 * Two-argument callback whose action is picked by the type byte given at construction and run on
 * the stored target. Types 0 and 1 set one element of an XML array on the target, at the index
 * given as the first argument, to the value given as the second. Any other type hands the target,
 * cast to a boolean array, to XmlComplexContentImpl.f.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xmlconfig.Nsconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class IndexedArraySetter implements BiConsumer {
    public final byte type;
    public final Serializable target;

    public IndexedArraySetter(Serializable serializable, byte b) {
        this.type = b;
        this.target = serializable;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((ConfigDocumentImpl.ConfigImpl) this.target).setNamespaceArray(((Integer) obj).intValue(), (Nsconfig) obj2);
                return;
            case 1:
                ((RealGroupImpl) this.target).setAllArray(((Integer) obj).intValue(), (All) obj2);
                return;
            default:
                // Here the argument order is reversed: the first argument must be an XmlObjectBase
                // and the second an Integer, or the casts throw ClassCastException.
                XmlComplexContentImpl.f((boolean[]) this.target, (XmlObjectBase) obj, (Integer) obj2);
                return;
        }
    }
}
