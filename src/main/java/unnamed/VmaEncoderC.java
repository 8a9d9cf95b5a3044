/*
 * Encoder singleton for MessageRecord values written to a ValueWriter2. Loading the class
 * registers a deeper nested descriptor with ProtoRegistry2, in the same pattern as the other
 * encoders.
 */
package unnamed;

import java.io.IOException;

public final class VmaEncoderC implements ResultCallback4 {
    public static final VmaEncoderC INSTANCE = new VmaEncoderC();

    static {
        Class<FieldAnnotation> c4 = FieldAnnotation.class;
        Class<FieldAnnotation> c5 = FieldAnnotation.class;
        Class<FieldAnnotation> c6 = FieldAnnotation.class;
        Class<FieldAnnotation> c7 = FieldAnnotation.class;
        Class<FieldAnnotation> f1 = FieldAnnotation.class;
        Class<FieldAnnotation> f2 = FieldAnnotation.class;
        Class<FieldAnnotation> f3 = FieldAnnotation.class;
        // Built inside out from FieldSpec2(1): seven Errors.annotate calls add 2 through 8, each
        // wrapped by another newDescriptor call, giving eight levels. All the Class locals hold
        // FieldAnnotation.class.
        ProtoRegistry2.register(FieldDescriptorFactory.newDescriptor(FieldAnnotation.class,
                Errors.annotate(FieldDescriptorFactory.newDescriptor(f3,
                Errors.annotate(FieldDescriptorFactory.newDescriptor(f2,
                Errors.annotate(FieldDescriptorFactory.newDescriptor(f1,
                Errors.annotate(FieldDescriptorFactory.newDescriptor(c7,
                Errors.annotate(FieldDescriptorFactory.newDescriptor(c6,
                Errors.annotate(FieldDescriptorFactory.newDescriptor(c5,
                Errors.annotate(FieldDescriptorFactory.newDescriptor(c4, new FieldSpec2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessageRecord record = (MessageRecord) value;
        ValueWriter2 valueWriter2 = (ValueWriter2) context;
        throw null;
    }
}
