/*
 * Consumer that removes the element at an integer index from an XML schema object. The type byte
 * chooses the removal: 0 removes an annotation from a redefine, 1 removes a pattern from a
 * restriction, and any other value removes a redefine from a schema.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class RemoveAttrConsumer implements Consumer {
    public final byte type;
    public final OpenAttrsImpl target;

    public RemoveAttrConsumer(OpenAttrsImpl openAttrsImpl, byte b) {
        this.type = b;
        this.target = openAttrsImpl;
    }

    @Override
    public final void accept(Object integer) {
        byte type = this.type;
        OpenAttrsImpl openAttrsImpl = this.target;
        // The target is cast to the class that type names, so a target of another class throws
        // ClassCastException, as does an argument that is not an Integer; a null argument fails
        // when it is unboxed.
        switch (type) {
            case 0:
                ((RedefineDocumentImpl.RedefineImpl) openAttrsImpl).removeAnnotation(((Integer) integer).intValue());
                break;
            case 1:
                ((RestrictionDocumentImpl.RestrictionImpl) openAttrsImpl).removePattern(((Integer) integer).intValue());
                break;
            default:
                ((SchemaDocumentImpl.SchemaImpl) openAttrsImpl).removeRedefine(((Integer) integer).intValue());
                break;
        }
    }
}
