/*
 * Exposes one shared l15 instance and, when the class loads, registers a FieldAnnotation
 * descriptor with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class AnnotationEncoder19 implements l15 {
    public static final AnnotationEncoder19 INSTANCE;

    static {
        AnnotationEncoder19 encoder = new AnnotationEncoder19();
        INSTANCE = encoder;
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        // The registered value nests two layers. A FieldSpec2 built from 1 goes into a
        // FieldAnnotation descriptor. Errors.wrap tags that with 2, and the result goes into an
        // outer FieldAnnotation descriptor.
        ProtoRegistry2.register(FieldDescriptorFactory.of(FieldAnnotation.class, Errors.wrap(FieldDescriptorFactory.of(annotationType, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        message message = (message) obj;
        m15 context = (m15) obj2;
        throw null;
    }
}
