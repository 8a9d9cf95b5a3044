/*
 * Adapts an XML schema annotation element to a two-argument callback that replaces one indexed
 * child. The mode fixed at construction chooses whether documentation or appinfo children are
 * replaced.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AppinfoDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.DocumentationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArraySetter implements BiConsumer {
    public final AnnotationDocumentImpl.AnnotationImpl impl;
    public final int mode;

    public AnnotationArraySetter(final AnnotationDocumentImpl.AnnotationImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // Mode 0 writes a documentation entry and every other mode value writes an appinfo entry.
        // The first argument is unboxed from Integer, so null throws NullPointerException and a
        // non-Integer throws ClassCastException.
        switch (this.mode) {
            case 0: {
                this.impl.setDocumentationArray((int)o, (DocumentationDocument.Documentation)o2);
                return;
            }
            default: {
                this.impl.setAppinfoArray((int)o, (AppinfoDocument.Appinfo)o2);
                return;
            }
        }
    }
}
