/*
 * Singleton encoder for TaggedMessage values written to a ValueWriter2. Its static initializer
 * chains ProtoFieldTag descriptors with tags 1, 2 and 3 through TagChain.withTag and passes the
 * chain to Descriptors.build.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoderA implements ResultCallback4 {
    public static final MessageEncoderA INSTANCE = new MessageEncoderA();

    static {
        Descriptors.build(AnnotationMaps.describe(ProtoFieldTag.class, TagChain.withTag(AnnotationMaps.describe(ProtoFieldTag.class, TagChain.withTag(AnnotationMaps.describe(ProtoFieldTag.class, new ProtoFieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TaggedMessage input = (TaggedMessage) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
