/*
 * Encoder singleton. When the class loads, its static block registers with ProtoRegistry2 a
 * FieldAnnotation descriptor built from FieldSpec2(1) with tag 2 applied.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder6 implements ResultCallback4 {

    public static final ProtoEncoder6 INSTANCE = new ProtoEncoder6();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        ProtoRegistry2.register(FieldDescriptorFactory.create(FieldAnnotation.class,
                AnnotationBuilder.withTag(FieldDescriptorFactory.create(annotationType, new FieldSpec2(1)), 2)));
    }

    @Override
    public void encode(final Object message, final Object target) throws IOException {
        // These casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException rather than NullPointerException.
        EncodedRecord msg = (EncodedRecord) message;
        ValueWriter2 sink = (ValueWriter2) target;
        // 始终抛出 NullPointerException。
        throw null;
    }
}
