/*
 * Wraps one of five calls on XML schema, SOAP or spreadsheet row objects as a Function. The kind
 * byte chooses the call, and target supplies the receiver, or the first argument of the static
 * call.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class ElementMapper implements Function {
    public final byte kind;
    public final Object target;

    public ElementMapper(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 2 and 3 unbox the Integer, so a null argument throws NullPointerException there;
        // kinds 0 and 4 pass it on still boxed. Kind 1 expects a DOM node instead. Any kind above
        // 3 falls through to insertNewGroup.
        switch (this.kind) {
            case 0:
                return ((CTRowImpl) this.target).F2((Integer) obj);
            case 1:
                return DomImpl.S((SOAPElement) this.target, (DomImpl.Dom) obj);
            case 2:
                return ((RestrictionDocumentImpl.RestrictionImpl) this.target).insertNewLength(((Integer) obj).intValue());
            case 3:
                return ((RestrictionTypeImpl) this.target).getMaxInclusiveArray(((Integer) obj).intValue());
            default:
                return ((SchemaDocumentImpl.SchemaImpl) this.target).insertNewGroup((Integer) obj);
        }
    }
}
