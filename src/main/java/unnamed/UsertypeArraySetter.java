/*
 * Adapts an indexed XMLBeans array setter to BiConsumer. obj is unboxed as the Integer index, obj2
 * is the element to store there, and kind chooses the target type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Usertypeconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class UsertypeArraySetter implements BiConsumer {

    public final XmlComplexContentImpl target;
    public final byte kind;

    public UsertypeArraySetter(XmlComplexContentImpl xmlComplexContentImpl, byte b) {
        this.kind = b;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 sets a usertype entry on a config element. Every other kind sets a
            // minInclusive facet on a restriction, so a mismatched target throws
            // ClassCastException.
            case 0:
                ((ConfigDocumentImpl.ConfigImpl) this.target).setUsertypeArray(((Integer) obj).intValue(), (Usertypeconfig) obj2);
                break;
            default:
                ((RestrictionTypeImpl) this.target).setMinInclusiveArray(((Integer) obj).intValue(), (Facet) obj2);
                break;
        }
    }
}
