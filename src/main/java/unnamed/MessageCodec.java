/*
 * A singleton encoder whose static block runs once when the class loads. It registers a
 * FieldMetadata entry with ProtoRegistry2, built by wrapping an Encoder2-based entry through
 * CryptoHelper.wrapUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class MessageCodec implements ResultCallback4 {
    public static final MessageCodec INSTANCE = new MessageCodec();

    static {
        ProtoRegistry2.register(ProtoRegistry2.buildEntry(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.buildEntry(FieldMetadata.class, new Encoder2(1)), 2)));
    }

    @Override
    public void encode(Object value, Object writer) throws IOException {
        MessageValue message = (MessageValue) value;
        ValueWriter2 output = (ValueWriter2) writer;
        throw null;
    }
}
