/*
 * Singleton ResultCallback4 encoder for AnnotatedPayload values that writes to a ValueWriter2. Its
 * static initializer builds a FieldAnnotation descriptor through ProtoRegistry2.build when the
 * class loads.
 */
package unnamed;

import java.io.IOException;

public final class FieldAnnotationEncoder implements ResultCallback4 {
    public static final FieldAnnotationEncoder INSTANCE = new FieldAnnotationEncoder();

    static {
        Class<FieldAnnotation> fieldType1 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType2 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType3 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType4 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType5 = FieldAnnotation.class;
        // Built from the inside out: FieldSpec2(1) is wrapped by withProperty, then tags 2 through
        // 6 are applied by Errors.withTag, each around a further withProperty, for six
        // withProperty levels in all.
        ProtoRegistry2.build(FieldDescriptorFactory.withProperty(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.withProperty(fieldType1, Errors.withTag(FieldDescriptorFactory.withProperty(fieldType2, Errors.withTag(FieldDescriptorFactory.withProperty(fieldType3, Errors.withTag(FieldDescriptorFactory.withProperty(fieldType4, Errors.withTag(FieldDescriptorFactory.withProperty(fieldType5, new FieldSpec2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object value, Object output) throws IOException {
        AnnotatedPayload payload = (AnnotatedPayload) value;
        ValueWriter2 writer = (ValueWriter2) output;
        throw null;
    }
}
