/*
 * Singleton RecordEncoder; when the class loads, it registers RegistryMessage with ProtoRegistry.
 * The registered descriptor is built by describing the class with MessageTag 1, passing that with
 * 2 through CommonUtils.withFieldNumber, and describing the class again with the result.
 */
package unnamed;

import java.io.IOException;

public final class RegistryMessageEncoder implements RecordEncoder {
    public static final RegistryMessageEncoder INSTANCE = new RegistryMessageEncoder();

    static {
        Class<RegistryMessage> messageClass = RegistryMessage.class;
        ProtoRegistry.register(ProtoRegistry.describe(RegistryMessage.class,
                CommonUtils.withFieldNumber(ProtoRegistry.describe(messageClass, new MessageTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadRecord payload = (PayloadRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
