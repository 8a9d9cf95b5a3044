/*
 * Packs several one-argument calls on XMLBeans and spreadsheet schema objects into one Function,
 * choosing the call by the case byte given at construction. value is the receiver, or for case 1
 * the first argument, and apply casts its input to each call's parameter type, mostly Integer.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class SwitchFunction implements Function {

    public final byte caseIndex;
    public final Object value;


    /**
     * The case byte picks the branch in apply, and value must have the type that branch casts it
     * to, or apply throws ClassCastException.
     */
    public SwitchFunction(Object value, byte kase) {
            this.caseIndex = kase;
            this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        switch(caseIndex) {
            case 0:
                return ((CTIndexedColorsImpl)value).u1((Integer)t);
            case 1:
                return DomImpl.C0((SOAPElement)value, (DomImpl.Dom)t);
            case 2:
                return ((ElementImpl)value).insertNewUnique((Integer)t);
            case 3:
                return ((RedefineDocumentImpl.RedefineImpl)value).insertNewSimpleType((Integer)t);
            case 4:
                return ((RestrictionDocumentImpl.RestrictionImpl)value).insertNewTotalDigits((Integer)t);
            // Every index outside 0 to 4 falls through to the attribute-group lookup, unboxing the
            // input to an int, so a null input throws NullPointerException.
            default:
                return ((RestrictionTypeImpl)value).getAttributeGroupArray(((Integer)t).intValue());
        }
    }
}
