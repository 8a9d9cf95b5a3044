/*
 * Singleton RecordEncoder; when the class loads, it registers with ProtoRegistry a FieldMessage
 * descriptor built with FieldTag 1.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder9 implements RecordEncoder {
    public static final MessageEncoder9 INSTANCE = new MessageEncoder9();

    static {
        ProtoRegistry.register(FieldDescriptors.create(FieldMessage.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
