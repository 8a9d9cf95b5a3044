/*
 * Adapts one of two indexed setters on XML schema objects into a BiConsumer that takes an Integer
 * index and a value; the kind byte chooses the setter.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.DocumentationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.OpenAttrsImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class DocumentSetter implements BiConsumer {
    public final byte kind;
    public final OpenAttrsImpl target;

    public DocumentSetter(OpenAttrsImpl openAttrsImpl, byte b) {
        this.kind = b;
        this.target = openAttrsImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Kind 0 needs an AnnotationImpl target and a Documentation value, and any other kind
        // needs a RestrictionImpl target and a Facet. A target of the wrong class fails with
        // ClassCastException only when accept runs, not at construction. A null index throws
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                ((AnnotationDocumentImpl.AnnotationImpl) this.target)
                        .setDocumentationArray(((Integer) obj).intValue(), (DocumentationDocument.Documentation) obj2);
                return;
            default:
                ((RestrictionDocumentImpl.RestrictionImpl) this.target)
                        .setMinExclusiveArray(((Integer) obj).intValue(), (Facet) obj2);
                return;
        }
    }
}
