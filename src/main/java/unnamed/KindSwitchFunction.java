/*
 * A Function that passes an Integer to one of three XML bean objects chosen by kind. Kind 0 passes
 * it to a method of a CTTblImpl, and kind 1 reads a QName array from a config element at that
 * index. Any other kind inserts a new choice into a schema group at that index. The target's
 * runtime type must match kind.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class KindSwitchFunction implements Function {
    public final byte kind;
    public final XmlComplexContentImpl target;

    public KindSwitchFunction(XmlComplexContentImpl xmlComplexContentImpl, byte b) {
        this.kind = b;
        this.target = xmlComplexContentImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.kind;
        XmlComplexContentImpl xmlComplexContentImpl = this.target;
        switch (b) {
            case 0:
                return ((CTTblImpl) xmlComplexContentImpl).u1((Integer) obj);
            case 1:
                // The Integer is unboxed only here, so a null argument throws NullPointerException
                // in this branch.
                return ((ConfigDocumentImpl.ConfigImpl) xmlComplexContentImpl).getQnameArray(((Integer) obj).intValue());
            default:
                return ((GroupImpl) xmlComplexContentImpl).insertNewChoice((Integer) obj);
        }
    }
}
