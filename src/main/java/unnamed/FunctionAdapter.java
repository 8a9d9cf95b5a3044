/*
 * One Function class serves three uses, chosen by kind: 0 calls t9 on a CTTblImpl target with an
 * Integer input, 1 passes a SOAPPart target and a DomImpl.Dom input to DomImpl.o, and any other
 * kind calls getChoiceArray on a GroupImpl target.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class FunctionAdapter implements Function {
    public final byte kind;
    public final Object target;

    public FunctionAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:{
                CTTblImpl t = (CTTblImpl)target;
                return t.t9((Integer)o);
            }
            case 1:{
                SOAPPart part = (SOAPPart)target;
                DomImpl.Dom node = (DomImpl.Dom)o;
                return DomImpl.o(part, node);
            }
            // Every kind other than 0 or 1 lands here, so a target of the wrong type fails with
            // ClassCastException.
            default:
                GroupImpl impl = (GroupImpl)target;
                return impl.getChoiceArray((Integer)o);
        }
    }
}
