/*
 * Wraps one of four XmlBeans impl calls as a Function, picked by the type byte given to the
 * constructor. The Function's argument is always treated as an Integer index.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class ImplDispatchFunction implements Function {
    public final byte type;
    public final XmlComplexContentImpl impl;

    public ImplDispatchFunction(XmlComplexContentImpl xmlComplexContentImpl, byte b) {
        this.type = b;
        this.impl = xmlComplexContentImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.type;
        XmlComplexContentImpl xmlComplexContentImpl = this.impl;
        // Byte 0 reads a documentation element, 1 inserts a new message, 2 reads a minExclusive
        // element, and any other byte inserts a new attribute. The impl has to be the subclass
        // that the chosen case casts to; for example, byte 2 with a SchemaImpl throws
        // ClassCastException.
        switch (b) {
            case 0:
                return ((AnnotationDocumentImpl.AnnotationImpl) xmlComplexContentImpl).getDocumentationArray(((Integer) obj).intValue());
            case 1:
                // The insert cases pass the boxed Integer straight through, while the read cases
                // unbox it to int.
                return ((DefinitionsDocumentImpl.DefinitionsImpl) xmlComplexContentImpl).insertNewMessage((Integer) obj);
            case 2:
                return ((RestrictionDocumentImpl.RestrictionImpl) xmlComplexContentImpl).getMinExclusiveArray(((Integer) obj).intValue());
            default:
                return ((SchemaDocumentImpl.SchemaImpl) xmlComplexContentImpl).insertNewAttribute((Integer) obj);
        }
    }
}
