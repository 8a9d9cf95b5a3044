/*
 * Function whose behaviour is chosen by kind. Kind 0 passes the target and the argument, both as
 * DomImpl.Dom, to DomImpl.e0. Any other kind calls insertNewWhiteSpace on a RestrictionImpl target
 * with the Integer argument.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class DomFunction implements Function {
    public final byte kind;
    public final Object target;

    public DomFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return DomImpl.e0((DomImpl.Dom) obj2, (DomImpl.Dom) obj);
            default:
                return ((RestrictionDocumentImpl.RestrictionImpl) obj2).insertNewWhiteSpace((Integer) obj);
        }
    }
}
