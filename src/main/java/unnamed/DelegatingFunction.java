/*
 * Adapts one of seven calls on Apache XMLBeans objects to a java.util.function.Function. The kind
 * byte, fixed at construction, picks which method is invoked on target with the argument obj.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class DelegatingFunction implements Function {
    public final byte kind;
    public final Object target;

    public DelegatingFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((CTFootnotesImpl) target).u1((Integer) obj);
            case 1:
                return DomImpl.w0((Detail) target, (DomImpl.Dom) obj);
            case 2:
                // Kinds 2 and 5 unbox the Integer, so a null argument throws NullPointerException
                // there.
                return ((ExtensionconfigImpl) target).getInterfaceArray(((Integer) obj).intValue());
            case 3:
                return ((RedefineDocumentImpl.RedefineImpl) target).insertNewAnnotation((Integer) obj);
            case 4:
                return ((RestrictionDocumentImpl.RestrictionImpl) target).insertNewPattern((Integer) obj);
            case 5:
                return ((RestrictionTypeImpl) target).getMaxLengthArray(((Integer) obj).intValue());
            default:
                return ((SchemaDocumentImpl.SchemaImpl) target).insertNewRedefine((Integer) obj);
        }
    }
}
