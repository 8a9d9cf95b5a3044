/*
 * Singleton encoder for RpcMessage values. Its static initializer creates INSTANCE and registers
 * with ProtoRegistry a descriptor built for EncodedMessage, so the registration happens once, when
 * the class first loads.
 */
package unnamed;

import java.io.IOException;

public final class RpcEncoder implements ResultCallback4 {
    public static final RpcEncoder INSTANCE;

    static {
        RpcEncoder rpcEncoder = new RpcEncoder();
        INSTANCE = rpcEncoder;
        Class<EncodedMessage> messageClass = EncodedMessage.class;
        ProtoRegistry.register(DescriptorUtil.of(EncodedMessage.class, Errors.withTag(DescriptorUtil.of(messageClass, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RpcMessage message = (RpcMessage) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
