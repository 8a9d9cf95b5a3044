/*
 * Adapts an XMLBeans object into a Function from an Integer index to one element of a repeated
 * child list, with the byte mode given at construction choosing which list.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class ArrayGetter implements Function {
    public final byte mode;
    public final XmlComplexContentImpl target;

    public ArrayGetter(XmlComplexContentImpl xmlComplexContentImpl, byte mode) {
        this.mode = mode;
        this.target = xmlComplexContentImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Mode 0 expects a downloaded-schemas element and reads its entry list; any other mode
        // casts to a restriction type and reads whiteSpace, so a mode that does not match the
        // target throws ClassCastException.
        switch (this.mode) {
            case 0:
                return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) this.target).getEntryArray(((Integer) obj).intValue());
            default:
                return ((RestrictionTypeImpl) this.target).getWhiteSpaceArray(((Integer) obj).intValue());
        }
    }
}
