/*
 * Singleton encoder whose class initializer registers a RegistryMessage description, built from
 * nested describe calls with tags 2 through 5 wrapped around a base DescriptorOptions.
 */
package unnamed;

import java.io.IOException;

public final class MessageValueEncoder implements Encoder {
    public static final MessageValueEncoder INSTANCE = new MessageValueEncoder();

    static {
        Class<RegistryMessage> cls = RegistryMessage.class;
        // The innermost describe runs first, so each withTag wraps the result of the one before,
        // from tag 2 outward to tag 5.
        ProtoRegistry.register(ProtoRegistry.describe(RegistryMessage.class, DescriptorFactory.withTag(ProtoRegistry.describe(cls, DescriptorFactory.withTag(ProtoRegistry.describe(cls, DescriptorFactory.withTag(ProtoRegistry.describe(cls, DescriptorFactory.withTag(ProtoRegistry.describe(cls, new DescriptorOptions(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts run before the throw, so a wrong argument type surfaces as a
        // ClassCastException.
        MessageValue messageValue = (MessageValue) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Encoding is not provided for this type
        throw null;
    }
}
