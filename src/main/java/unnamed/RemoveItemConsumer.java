/*
 * Takes an Integer index and removes the item at that index from one XMLBeans element. The type
 * byte fixed at construction decides which element class, and which of its lists, is used.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RemoveItemConsumer implements Consumer {

    public final byte type;
    public final XmlComplexContentImpl target;

    public RemoveItemConsumer(XmlComplexContentImpl xmlComplexContentImpl, byte b) {
        this.type = b;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.type;
        XmlComplexContentImpl xmlComplexContentImpl = this.target;
        // A value of 0 removes a usertype from a config element and 1 removes a whiteSpace facet
        // from a restriction. Any other byte removes a minInclusive facet from a restriction type.
        // The target is cast to match, so a mismatched pair fails with ClassCastException.
        switch (b) {
            case 0:
                ((ConfigDocumentImpl.ConfigImpl) xmlComplexContentImpl).removeUsertype(((Integer) obj).intValue());
                break;
            case 1:
                ((RestrictionDocumentImpl.RestrictionImpl) xmlComplexContentImpl).removeWhiteSpace(((Integer) obj).intValue());
                break;
            default:
                ((RestrictionTypeImpl) xmlComplexContentImpl).removeMinInclusive(((Integer) obj).intValue());
                break;
        }
    }
}
