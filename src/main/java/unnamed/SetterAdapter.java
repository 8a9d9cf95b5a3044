/*
 * Adapts an indexed array setter on an XMLBeans schema object to a BiConsumer that takes an
 * Integer index and the new element. The kind byte chooses which setter runs. target must be of
 * the matching implementation type, otherwise accept throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Keybase;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class SetterAdapter implements BiConsumer {
    /**
     * 0 selects setUniqueArray on ElementImpl and 1 selects setSimpleTypeArray on RedefineImpl.
     * Every other value selects setTotalDigitsArray on RestrictionImpl.
     */
    public final byte kind;
    public final OpenAttrsImpl target;

    public SetterAdapter(OpenAttrsImpl openAttrs, byte b) {
        this.kind = b;
        this.target = openAttrs;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        byte b = this.kind;
        OpenAttrsImpl openAttrs = this.target;
        switch (b) {
            case 0:
                ((ElementImpl) openAttrs).setUniqueArray(((Integer) obj).intValue(), (Keybase) obj2);
                return;
            case 1:
                ((RedefineDocumentImpl.RedefineImpl) openAttrs).setSimpleTypeArray(((Integer) obj).intValue(), (TopLevelSimpleType) obj2);
                return;
            default:
                ((RestrictionDocumentImpl.RestrictionImpl) openAttrs).setTotalDigitsArray(((Integer) obj).intValue(), (TotalDigitsDocument.TotalDigits) obj2);
                return;
        }
    }
}
