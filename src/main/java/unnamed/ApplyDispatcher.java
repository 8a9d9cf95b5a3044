/*
 * Adapts four kinds of receiver to a single Function, choosing by the kind byte which call to make
 * on the stored target with the argument. Kinds 0 and 2, and any other value, cast the argument to
 * Integer and call an instance method on the target. Kind 1 casts the target to Text and the
 * argument to DomImpl.Dom and passes both to a static DomImpl method.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Text;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class ApplyDispatcher implements Function {
    public final byte kind;
    public final Object target;

    public ApplyDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        // The target and argument must match the kind, or the casts throw ClassCastException.
        switch (kind) {
            case 0:
                CTFootnotesImpl ctFootnotes = (CTFootnotesImpl) target;
                return ctFootnotes.D1((Integer)object);
            case 1:
                Text text = (Text) target;
                DomImpl.Dom dom = (DomImpl.Dom) object;
                return DomImpl.i0(text, dom);
            case 2:
                ExtensionconfigImpl extensionconfig = (ExtensionconfigImpl) target;
                return extensionconfig.insertNewInterface((Integer) object);
            // Any kind byte other than 0, 1 and 2 ends up here, so an unexpected kind is treated
            // as a restriction target rather than rejected.
            default:
                RestrictionTypeImpl restriction = (RestrictionTypeImpl) target;
                return restriction.insertNewMaxLength((Integer) object);
        }
    }
}
