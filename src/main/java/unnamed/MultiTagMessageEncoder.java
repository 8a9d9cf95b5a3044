/*
 * Encoder registered for MultiTagMessage; its static block builds a tag chain, and encode casts
 * its arguments and then throws.
 */
package unnamed;

import java.io.IOException;

public final class MultiTagMessageEncoder implements Encoder {
    public static final MultiTagMessageEncoder INSTANCE = new MultiTagMessageEncoder();

    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        Class<ProtobufTag> tagClass1 = ProtobufTag.class;
        Class<ProtobufTag> tagClass2 = ProtobufTag.class;
        // The chain nests four tags: the innermost ProtobufTagImpl(1), wrapped in turn with tags
        // 2, 3 and 4.
        ProtoRegistry2.toUnmodifiable(PropertyChain.with(ProtobufTag.class, TagValues.withTag(PropertyChain.with(tagClass2, TagValues.withTag(PropertyChain.with(tagClass1, TagValues.withTag(PropertyChain.with(tagClass, new ProtobufTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The casts run first, so a wrong argument type gives ClassCastException rather than the
        // NullPointerException from throw null.
        MultiTagMessage message = (MultiTagMessage) obj;
        ValueWriter2 writer = (ValueWriter2) context;
        // 此编码器总是抛出异常
        throw null;
    }
}
