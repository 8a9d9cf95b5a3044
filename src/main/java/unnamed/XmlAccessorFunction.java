/*
 * Function that dispatches on a byte descriptor to one of four XMLBeans accessors on the held
 * object, passing the argument as an Integer index. Nothing checks that the held object's type
 * matches the descriptor.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

public final class XmlAccessorFunction implements Function {
    public final byte descriptor;
    public final XmlComplexContentImpl rootImpl;

    public XmlAccessorFunction(XmlComplexContentImpl rootImpl, byte descriptor) {
        this.descriptor = descriptor;
        this.rootImpl = rootImpl;
    }

    @Override
    public final Object apply(Object obj) {
        byte desc = this.descriptor;
        Object impl = this.rootImpl;

        // 0 reads an attribute group at the index, 1 calls u1, 2 inserts a new entry at the index,
        // and any other value reads an attribute array. A mismatched impl type or a non-Integer
        // argument throws ClassCastException.
        switch (desc) {
            case 0: return ((AttributeGroupImpl) impl).getAttributeGroupArray(((Integer) obj).intValue());
            // Only this case passes the boxed Integer through unchanged instead of unboxing it.
            case 1: return ((CTEndnotesImpl) impl).u1((Integer) obj);
            case 2: return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) impl).insertNewEntry((Integer) obj);
            default: return ((ExtensionTypeImpl) impl).getAttributeArray(((Integer) obj).intValue());
        }
    }
}
