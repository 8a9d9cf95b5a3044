/*
 * Singleton encoder. Its static block builds field descriptors with tags 1 to 5, while its encode
 * method writes nothing.
 */
package unnamed;

import java.io.IOException;

public final class EncoderStub implements ResultCallback5 {
    public static final EncoderStub INSTANCE = new EncoderStub();

    static {
        Class<FieldMetadata> first = FieldMetadata.class;
        Class<FieldMetadata> second = FieldMetadata.class;
        Class<FieldMetadata> third = FieldMetadata.class;
        Class<FieldMetadata> fourth = FieldMetadata.class;
        // The chain is built from the inside out: tag 1 is attached first, each outer call adds
        // the next tag up to 5, and finish ends the chain.
        DescriptorChain.finish(DescriptorChain.attach(FieldMetadata.class,
                TagChain.withTag(DescriptorChain.attach(fourth, TagChain.withTag(DescriptorChain.attach(third, TagChain.withTag(DescriptorChain.attach(second, TagChain.withTag(DescriptorChain.attach(first, new ProtoTag(1)), 2)), 3)), 4)), 5)));
    }

    // encoding through this stub always throws
    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        EncodableEvent event = (EncodableEvent) obj;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        // throw null raises a NullPointerException.
        throw null;
    }
}
