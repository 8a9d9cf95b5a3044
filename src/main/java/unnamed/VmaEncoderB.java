/*
 * Encoder singleton for FieldRecord values written to a ValueWriter2. Loading the class registers
 * a nested field descriptor through ProtoRegistry2, and INSTANCE is created before that
 * registration runs.
 */
package unnamed;

import java.io.IOException;

public final class VmaEncoderB implements ResultCallback4 {
    public static final VmaEncoderB INSTANCE = new VmaEncoderB();

    static {
        Class<FieldAnnotation> annotationClass = FieldAnnotation.class;
        Class<FieldAnnotation> innerClass1 = FieldAnnotation.class;
        Class<FieldAnnotation> innerClass2 = FieldAnnotation.class;
        // Built inside out: the innermost descriptor starts from FieldSpec2(1), and
        // Errors.annotate adds 2, 3 and 4 around each successive newDescriptor call, all for
        // FieldAnnotation.class.
        ProtoRegistry2.register(FieldDescriptorFactory.newDescriptor(FieldAnnotation.class, Errors.annotate(FieldDescriptorFactory.newDescriptor(innerClass2, Errors.annotate(FieldDescriptorFactory.newDescriptor(innerClass1, Errors.annotate(FieldDescriptorFactory.newDescriptor(annotationClass, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object record, Object writer) throws IOException {
        FieldRecord fieldRecord = (FieldRecord) record;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw null;
    }
}
