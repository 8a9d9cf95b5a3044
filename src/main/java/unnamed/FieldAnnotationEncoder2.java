/*
 * Singleton encoder for FieldAnnotation whose class initialization registers, with ProtoRegistry2,
 * a descriptor built for field 1 and then passed through Errors.annotate with field number 2.
 */
package unnamed;

import java.io.IOException;

public final class FieldAnnotationEncoder2 implements ResultCallback4 {
    public static final FieldAnnotationEncoder2 INSTANCE = new FieldAnnotationEncoder2();

    // Registers the field descriptor built for this encoder.
    static {
        Class<FieldAnnotation> type = FieldAnnotation.class;
        ProtoRegistry2.register(FieldDescriptorFactory.of(FieldAnnotation.class, Errors.annotate(FieldDescriptorFactory.of(type, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedObject value = (EncodedObject) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
