/*
 * When the class loads, registers one descriptor built by nesting FieldDescriptorFactory.create
 * and Errors.withTag on FieldAnnotation. The shared INSTANCE's encode casts its two arguments to
 * EncodableRecord and EncoderContext, then throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderA implements ResultCallback4 {
    public static final ProtoEncoderA INSTANCE = new ProtoEncoderA();

    static {
        Class<FieldAnnotation> annotationClass = FieldAnnotation.class;
        Class<FieldAnnotation> annotationClass2 = FieldAnnotation.class;
        Class<FieldAnnotation> annotationClass3 = FieldAnnotation.class;
        // The innermost step wraps FieldSpec2(1). Each outer layer applies withTag with 2, then 3,
        // then 4, and the outermost result is registered once.
        DescriptorRegistry.register(
                FieldDescriptorFactory.create(FieldAnnotation.class,
                        Errors.withTag(
                                FieldDescriptorFactory.create(annotationClass3,
                                        Errors.withTag(
                                                FieldDescriptorFactory.create(annotationClass2,
                                                        Errors.withTag(
                                                                FieldDescriptorFactory.create(annotationClass, new FieldSpec2(1)),
                                                                2)),
                                                3)),
                                4))
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableRecord record = (EncodableRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The casts run first, so a wrongly typed argument fails with ClassCastException before
        // the NullPointerException.
        throw null;
    }
}
