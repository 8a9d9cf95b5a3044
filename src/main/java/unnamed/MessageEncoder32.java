/*
 * Registers field metadata for ProtoMessageField when the class loads and exposes a single shared
 * encoder instance.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder32 implements Encoder {
    public static final MessageEncoder32 INSTANCE = new MessageEncoder32();

    static {
        Class<ProtoMessageField> c = ProtoMessageField.class;
        Class<ProtoMessageField> c1 = ProtoMessageField.class;
        Class<ProtoMessageField> c2 = ProtoMessageField.class;
        // The chain is built inside out: a ProtobufFieldTagImpl with tag 1 is wrapped by
        // TagLinks.next with 2, then 3 and 4, and the outermost result is registered.
        ProtoRegistry2.register(PropertyLinks.with(ProtoMessageField.class, TagLinks.next(PropertyLinks.with(c2, TagLinks.next(PropertyLinks.with(c1, TagLinks.next(PropertyLinks.with(c, new ProtobufFieldTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so arguments of the wrong type fail with ClassCastException.
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
