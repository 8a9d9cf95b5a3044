/*
 * Turns an Integer index into a child of an XML Schema annotation element. Kind 0 reads the
 * documentation child at that index, 1 inserts a new documentation child there, 2 reads the
 * appinfo child, and any other kind inserts a new appinfo child.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationChildFunction implements Function {
    public final int kind;
    public final AnnotationDocumentImpl.AnnotationImpl annotation;

    public AnnotationChildFunction(AnnotationDocumentImpl.AnnotationImpl annotation, int kind) {
        this.kind = kind;
        this.annotation = annotation;
    }

    @Override
    public final Object apply(Object indexValue) {
        int kind = this.kind;
        AnnotationDocumentImpl.AnnotationImpl annotation = this.annotation;
        // The argument must be a non-null Integer; the unboxing throws otherwise.
        int index = (Integer)indexValue;
        switch (kind) {
            default: {
                return annotation.insertNewAppinfo(index);
            }
            case 2: {
                return annotation.getAppinfoArray(index);
            }
            case 1: {
                return annotation.insertNewDocumentation(index);
            }
            // Case 0 breaks out of the switch to the getDocumentationArray call below.
            case 0: 
        }
        return annotation.getDocumentationArray(index);
    }
}
