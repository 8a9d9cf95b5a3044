/*
 * Singleton encoder whose encode casts its arguments to EncodableMessage and ValueWriter2. The
 * static block registers with ProtoRegistry2 a description of EncodedMessage built by nesting
 * seeds: a field spec made with 1, wrapped with index 2, then with index 3.
 */
package unnamed;

import java.io.IOException;

public final class MessageObjectEncoder implements ResultCallback4 {
    public static final MessageObjectEncoder INSTANCE;

    static {
        MessageObjectEncoder encoder = new MessageObjectEncoder();
        INSTANCE = encoder;
        final Class<EncodedMessage> messageClass = EncodedMessage.class;
        ProtoRegistry2.register(FakeJsonLoader.seed(EncodedMessage.class,
            Errors.withIndex(
                FakeJsonLoader.seed(messageClass,
                    Errors.withIndex(
                        FakeJsonLoader.seed(messageClass, new FieldSpec2(1)),
                        2)),
                3)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EncodableMessage message = (EncodableMessage) value;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw null;
    }
}
