/*
 * Single-argument callback that passes an Integer to a removal method on the stored schema object,
 * chosen by kind. Kind 0 calls removeDocumentation on it as an annotation; any other kind calls
 * removeMinExclusive on it as a restriction. A kind that does not match the object's real type
 * throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class OpenAttrsConsumer implements Consumer {
    public final byte kind;
    public final OpenAttrsImpl attrs;

    public OpenAttrsConsumer(OpenAttrsImpl openAttrsImpl, byte kind) {
        this.kind = kind;
        this.attrs = openAttrsImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case (byte) 0:
                ((AnnotationDocumentImpl.AnnotationImpl) this.attrs).removeDocumentation((Integer) obj);
                return;
            default:
                ((RestrictionDocumentImpl.RestrictionImpl) this.attrs).removeMinExclusive((Integer) obj);
                return;
        }
    }
}
