/*
 * Function that uses an Integer index: kind 0 inserts a new min-length element at that index of a
 * restriction type, and any other kind returns the simple type at that index of a schema. A null
 * argument fails on unboxing, and a target of the wrong type fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class XmlSchemaFunction implements Function {
    public final byte kind;
    public final OpenAttrsImpl target;

    public XmlSchemaFunction(OpenAttrsImpl openAttrsImpl, byte kind) {
        this.kind = kind;
        this.target = openAttrsImpl;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        OpenAttrsImpl openAttrsImpl = this.target;
        switch (kind) {
            case 0:
                return ((RestrictionTypeImpl) openAttrsImpl).insertNewMinLength((Integer) obj);
            default:
                return ((SchemaDocumentImpl.SchemaImpl) openAttrsImpl).getSimpleTypeArray(((Integer) obj).intValue());
        }
    }
}
