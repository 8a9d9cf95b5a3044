/*
 * Wraps an annotation and a mode so that one Consumer call removes a single child by index: mode 0
 * removes a documentation entry, and any other mode removes an appinfo entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

// Removes the documentation or appinfo element at the given index.
public final class AnnotationRemover implements Consumer {
    public final int mode;
    public final AnnotationDocumentImpl.AnnotationImpl annotation;

    public AnnotationRemover(AnnotationDocumentImpl.AnnotationImpl annotation, int mode) {
        this.mode = mode;
        this.annotation = annotation;
    }

    @Override
    public final void accept(Object it) {
        int i = this.mode;
        AnnotationDocumentImpl.AnnotationImpl t = this.annotation;
        // The argument must be an Integer; another type fails the cast, and null fails on
        // unboxing.
        int i2 = ((Integer) it).intValue();

        switch (i) {
            case 0:
                t.removeDocumentation(i2);
                break;
            default:
                t.removeAppinfo(i2);
        }
    }
}
