/*
 * Function whose kind byte chooses the call. Kind 0 reads a usertype array entry from a
 * ConfigImpl, and any other kind inserts a new port type into a DefinitionsImpl. The target must
 * be of the matching type and the argument must be an Integer.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class XmlFunctionAdapter implements Function {
    public final byte kind;
    public final XmlComplexContentImpl target;

    public XmlFunctionAdapter(XmlComplexContentImpl complexContentImpl, byte kind) {
        this.kind = kind;
        this.target = complexContentImpl;
    }

    @Override
    public final Object apply(Object arg) {
        byte kind = this.kind;
        XmlComplexContentImpl target = this.target;

        switch (kind) {
            case 0:
                return ((ConfigDocumentImpl.ConfigImpl) target).getUsertypeArray(((Integer) arg).intValue());
            // Reached for every kind other than 0.
            default:
                return ((DefinitionsDocumentImpl.DefinitionsImpl) target).insertNewPortType((Integer) arg);
        }
    }
}
