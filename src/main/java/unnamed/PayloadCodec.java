/*
 * Holds a single shared Encoder instance. Loading the class builds a descriptor for EncodedMessage
 * by nesting four FieldDescriptor.of calls, with orders 2, 3 and 4 wrapped around an innermost
 * IntValueHelper(1), and registers it with ProtoRegistry.
 */
package unnamed;

import java.io.IOException;

public final class PayloadCodec implements Encoder {
    public static final PayloadCodec INSTANCE;

    static {
        PayloadCodec payloadCodec = new PayloadCodec();
        INSTANCE = payloadCodec;
        // Runs once, when the class is first initialized, after INSTANCE has been assigned.
        ProtoRegistry.register(FieldDescriptor.of(EncodedMessage.class, ExceptionUtil.withOrder(FieldDescriptor.of(EncodedMessage.class, ExceptionUtil.withOrder(FieldDescriptor.of(EncodedMessage.class, ExceptionUtil.withOrder(FieldDescriptor.of(EncodedMessage.class, new IntValueHelper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        MessageValue messageValue = (MessageValue) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
