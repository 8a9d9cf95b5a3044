/*
 * Shared codec instance. Its static initializer passes four nested field descriptors, numbered 1
 * through 4 and each tagged with FieldAnnotation, to ProtoRegistry2.build.
 */
package unnamed;

import java.io.IOException;

public final class VmaCodec implements ResultCallback4 {
    public static final VmaCodec INSTANCE;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CodecPayload payload = (CodecPayload) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }

    static {
        INSTANCE = new VmaCodec();
        Class<FieldAnnotation> fieldAnnotation = FieldAnnotation.class;
        // Nesting starts from FieldSpec2(1), and each withIndex layer adds the next number, 2, 3
        // and 4.
        ProtoRegistry2.build(FieldDescriptorFactory.withProperty(fieldAnnotation, Errors.withIndex(FieldDescriptorFactory.withProperty(fieldAnnotation, Errors.withIndex(FieldDescriptorFactory.withProperty(fieldAnnotation, Errors.withIndex(FieldDescriptorFactory.withProperty(fieldAnnotation, new FieldSpec2(1)), 2)), 3)), 4)));
    }
}
