/*
 * Consumer that removes an attribute or attribute group by integer index from a schema element,
 * with the element type chosen by a kind tag.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class AttributeRemover implements Consumer {
    /**
     * Selects the branch in accept: 0 and 1 each pick one element type, and any other value falls
     * through to the restriction-type case.
     */
    public final byte kind;
    public final OpenAttrsImpl target;

    public AttributeRemover(OpenAttrsImpl openAttrsImpl, byte b) {
        this.kind = b;
        this.target = openAttrsImpl;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        OpenAttrsImpl openAttrsImpl = this.target;
        // The target is cast to the type that matches the kind, so a mismatched pairing throws
        // ClassCastException, and an argument that is not an Integer fails its cast too.
        switch (b) {
            case 0:
                ((ComplexTypeImpl) openAttrsImpl).removeAttribute(((Integer) obj).intValue());
                return;
            case 1:
                ((RedefineDocumentImpl.RedefineImpl) openAttrsImpl).removeAttributeGroup(((Integer) obj).intValue());
                return;
            default:
                ((RestrictionTypeImpl) openAttrsImpl).removeAttribute(((Integer) obj).intValue());
                return;
        }
    }
}
