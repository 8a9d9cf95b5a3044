/*
 * Wraps seven different target calls as one Function, picked by the type byte set in the
 * constructor. The target has to be the class that the chosen case casts to.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class ObjectDispatchFunction implements Function {
    public final byte type;
    public final Object target;

    public ObjectDispatchFunction(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.type;
        Object obj2 = this.target;
        // Bytes 1, 4 and any unlisted value read an array element at the Integer index; 0, 3 and 5
        // pass the boxed Integer to u1 or to an insert method; 2 calls the static DomImpl.N0 with
        // the target and a Dom argument. For example, byte 4 with argument 2 returns
        // getFieldArray(2) on a KeybaseImpl.
        switch (b) {
            case 0:
                return ((CTRowImpl) obj2).u1((Integer) obj);
            case 1:
                return ((DefinitionsDocumentImpl.DefinitionsImpl) obj2).getTypesArray(((Integer) obj).intValue());
            case 2:
                return DomImpl.N0((SOAPHeaderElement) obj2, (DomImpl.Dom) obj);
            case 3:
                return ((ElementImpl) obj2).insertNewKey((Integer) obj);
            case 4:
                return ((KeybaseImpl) obj2).getFieldArray(((Integer) obj).intValue());
            case 5:
                return ((RestrictionTypeImpl) obj2).insertNewWhiteSpace((Integer) obj);
            default:
                return ((UnionDocumentImpl.UnionImpl) obj2).getSimpleTypeArray(((Integer) obj).intValue());
        }
    }
}
