/*
 * Encoder singleton for MessageRecord. Loading the class registers a RegistryMessage descriptor
 * with ProtoRegistry, built from options 1 and then tagged 2 and 3. encode first casts its
 * arguments to MessageRecord and EncoderContext.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class MessageEncoder7 implements Encoder {
    public static final MessageEncoder7 INSTANCE= new MessageEncoder7();

    static {
        ProtoRegistry.register(ProtoRegistry.forClass((Class<RegistryMessage>) RegistryMessage.class, DescriptorFactory.withTag(ProtoRegistry.forClass((Class<RegistryMessage>) RegistryMessage.class, DescriptorFactory.withTag(ProtoRegistry.forClass((Class<RegistryMessage>) RegistryMessage.class, new DescriptorOptions(1) ), 2)), 3)));
    }

    @Override
    public final void encode(
            @NonNull Object obj, @NonNull Object obj2) throws IOException {
        MessageRecord messageRecord = (MessageRecord) obj;

        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

}
