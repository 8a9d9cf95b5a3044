/*
 * Shared encoder instance for MessageModel values written through ValueWriter2. Loading the class
 * runs a static block that builds FieldMetadata entries through ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

/**
 * 消息编码器
 */
public final class MessageEncoder5 implements ResultCallback4 {
    public static final MessageEncoder5 INSTANCE = new MessageEncoder5();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageModel fieldMetadata = (MessageModel) obj;
        ValueWriter2 dataEncoderContext = (ValueWriter2) obj2;
        throw null;
    }

    static {
        Class<FieldMetadata> cls = FieldMetadata.class;
        Class<FieldMetadata> cls2 = FieldMetadata.class;
        // Built from the inside out: an Encoder2 entry with 1 is registered first, then each
        // wrapUnmodifiable level adds 2 and then 3.
        ProtoRegistry2.build(ProtoRegistry2.of(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.of(cls2, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.of(cls, new Encoder2(1)), 2)), 3)));
    }
}
