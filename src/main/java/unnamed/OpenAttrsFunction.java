/*
 * Adapts an XmlBeans OpenAttrsImpl to Function, with kind choosing the call. Kind 0 returns
 * getMaxExclusiveArray at the given index on a RestrictionImpl. Any other kind returns
 * insertNewSimpleType at that index on a SchemaImpl.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class OpenAttrsFunction implements Function {
    public final byte kind;
    public final OpenAttrsImpl target;

    public OpenAttrsFunction(OpenAttrsImpl openAttrsImpl, byte kind) {
        this.kind = kind;
        this.target = openAttrsImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an Integer and the target must match the kind, or a
                // ClassCastException is thrown.
                return ((RestrictionDocumentImpl.RestrictionImpl) this.target).getMaxExclusiveArray(((Integer) obj).intValue());
            default:
                return ((SchemaDocumentImpl.SchemaImpl) this.target).insertNewSimpleType(((Integer) obj).intValue());
        }
    }
}
