/*
 * Singleton Encoder for OctetMessage values. writeTo casts both arguments to OctetMessage and
 * EncoderContext and then throws, while class initialization builds a FieldMetadata descriptor.
 */
package unnamed;

import java.io.IOException;

public final class ListThrowingWriter implements Encoder {
    public static final ListThrowingWriter INSTANCE = new ListThrowingWriter();

    @Override
    public final void writeTo(Object obj, Object obj2) throws IOException {
        OctetMessage octetMessage = (OctetMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        Class<FieldMetadata> cls = FieldMetadata.class;
        Class<FieldMetadata> cls1 = FieldMetadata.class;
        Class<FieldMetadata> cls2 = FieldMetadata.class;
        Class<FieldMetadata> cls3 = FieldMetadata.class;
        Class<FieldMetadata> cls4 = FieldMetadata.class;
        // Read from the inside out: the innermost annotate starts from DescriptorOptions(1), and
        // each enclosing withTag adds the next tag, 2 through 6. The outermost annotate's result
        // then goes to ProtoRegistry.build.
        ProtoRegistry.build(ProtoRegistry.annotate(FieldMetadata.class,
                DescriptorFactory.withTag(ProtoRegistry.annotate(cls4,
                DescriptorFactory.withTag(ProtoRegistry.annotate(cls3, DescriptorFactory.withTag(ProtoRegistry.annotate(cls2, DescriptorFactory.withTag(ProtoRegistry.annotate(cls1, DescriptorFactory.withTag(ProtoRegistry.annotate(cls, new DescriptorOptions(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
