/*
 * A single Function class whose kind byte picks one of six calls, each combining the stored target
 * with the input value.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class DispatchingFunction implements Function {
    public final byte kind;
    public final Object target;

    public DispatchingFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        Object receiver = this.target;
        // Kinds 0 to 4 select a fixed call, and any other byte falls to the last case; the input
        // must match the cast for the chosen kind, an Integer for kinds 0, 3, 4 and the default,
        // or a ClassCastException results.
        switch (this.kind) {
            case 0:
                return ((CTTableStyleImpl) receiver).D1((Integer) value);
            case 1:
                return DomImpl.J((SOAPElement) receiver, (DomImpl.Dom) value);
            // Kinds 1 and 2 call static methods with the target as their first argument, so there
            // the target is a SOAPElement or a String rather than a receiver.
            case 2:
                return DomImpl.G0((String) receiver, (DomImpl.Dom) value);
            case 3:
                return ((GroupImpl) receiver).insertNewAll(((Integer) value).intValue());
            case 4:
                return ((RestrictionDocumentImpl.RestrictionImpl) receiver).insertNewMaxLength(((Integer) value).intValue());
            default:
                return ((RestrictionTypeImpl) receiver).getMinInclusiveArray(((Integer) value).intValue());
        }
    }
}
