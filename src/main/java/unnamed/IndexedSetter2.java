/*
 * Adapts four indexed XML setter calls to a BiConsumer, with the kind byte choosing which call
 * runs against the target. The target is cast to the type that case needs, so a kind that does not
 * match its target fails with ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class IndexedSetter2 implements BiConsumer {
    public final byte kind;
    public final Serializable target;

    public IndexedSetter2(Serializable obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        byte b = this.kind;
        Serializable obj3 = this.target;
        switch (b) {
            case 0:
                ((CTFootnotesImpl) obj3).Z1((Integer) obj, (CTFtnEdn) obj2);
                return;
            case 1:
                ((ExtensionconfigImpl) obj3).setInterfaceArray(((Integer) obj).intValue(), (Extensionconfig.Interface) obj2);
                return;
            case 2:
                ((RestrictionTypeImpl) obj3).setMaxLengthArray(((Integer) obj).intValue(), (NumFacet) obj2);
                return;
            default:
                // The default case calls the static helper with the target as a float array and
                // takes its arguments the other way round: the first is the XML object and the
                // second is the Integer.
                XmlComplexContentImpl.l((float[]) obj3, (XmlObjectBase) obj, (Integer) obj2);
                return;
        }
    }
}
