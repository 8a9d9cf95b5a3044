/*
 * Wraps one of two xsd schema insert calls as a java.util.function.Function, picked by a byte tag
 * fixed at construction, with the function argument used as the Integer position.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

/**
 * Inserts a new child element into the wrapped schema element at the given index.
 */
public final class ApplyFunction implements Function {
    public final byte kind;
    public final OpenAttrsImpl impl;
    public ApplyFunction(OpenAttrsImpl impl, byte kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        byte kind = this.kind;
        OpenAttrsImpl impl = this.impl;
        // Kind 0 expects a redefine element and inserts a complex type. Every other value expects
        // a restriction type and inserts an enumeration. A tag that doesn't match the wrapped
        // object's class fails with ClassCastException, as does a non-Integer argument.
        switch (kind) {
            case 0:
                return ((RedefineDocumentImpl.RedefineImpl) impl).insertNewComplexType((Integer) o);
            default:
                return ((RestrictionTypeImpl) impl).insertNewEnumeration((Integer) o);
        }
    }
}
