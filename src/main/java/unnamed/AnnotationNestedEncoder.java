/*
 * Exposes one shared l15 instance and, when the class loads, registers with ProtoRegistry2 a
 * FieldAnnotation descriptor nested several levels deep.
 */
package unnamed;

import java.io.IOException;

public final class AnnotationNestedEncoder implements l15 {
    public static final AnnotationNestedEncoder INSTANCE;

    static {
        AnnotationNestedEncoder encoder = new AnnotationNestedEncoder();
        INSTANCE = encoder;
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        Class<FieldAnnotation> middleType = FieldAnnotation.class;
        Class<FieldAnnotation> outerType = FieldAnnotation.class;
        // The nesting is read from the inside out. FieldSpec2(1) sits innermost, and each
        // FieldDescriptorFactory.of level is passed to Errors.wrap with 2, 3 and 4 in turn. The
        // last wrap goes inside the outermost FieldAnnotation descriptor, so there are five
        // descriptor levels in all.
        ProtoRegistry2.register(FieldDescriptorFactory.of(FieldAnnotation.class, Errors.wrap(FieldDescriptorFactory.of(outerType, Errors.wrap(FieldDescriptorFactory.of(middleType, Errors.wrap(FieldDescriptorFactory.of(innerType, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        NestedRecord record = (NestedRecord) obj;
        m15 context = (m15) obj2;
        throw null;
    }
}
