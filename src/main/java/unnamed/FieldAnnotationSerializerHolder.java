/*
 * Shared single-instance encoder for AnnotationRecord values written through a ValueWriter2.
 * Loading the class registers with ProtoRegistry2 a FieldAnnotation descriptor built from
 * FieldSpec2(1) and tagged 2.
 */
package unnamed;

import java.io.IOException;

public final class FieldAnnotationSerializerHolder implements ResultCallback4 {
    public static final FieldAnnotationSerializerHolder INSTANCE = new FieldAnnotationSerializerHolder();

    static {
        ProtoRegistry2.register(FieldDescriptorFactory.of(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        AnnotationRecord annotationRecord = (AnnotationRecord)object;
        ValueWriter2 valueWriter2 = (ValueWriter2)object2;
        throw null;
    }
}
