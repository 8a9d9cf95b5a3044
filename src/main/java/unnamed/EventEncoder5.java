/*
 * Registers nested message schema fields for EncodedMessage when the class loads, and exposes a
 * singleton Encoder.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder5 implements Encoder {
    public static final EventEncoder5 INSTANCE = new EventEncoder5();

    static {
        Class<EncodedMessage> innerType = EncodedMessage.class;
        Class<EncodedMessage> middleType = EncodedMessage.class;
        Class<EncodedMessage> outerType = EncodedMessage.class;
        // The call nests four field specs, innermost first, at indices 1 through 4. Each level
        // wraps the one inside it, so the tag 4 wrapper is outermost.
        ProtoRegistry.register(SchemaFields.wrap(EncodedMessage.class, ExceptionUtil.withIndex(SchemaFields.wrap(outerType, ExceptionUtil.withIndex(SchemaFields.wrap(middleType, ExceptionUtil.withIndex(SchemaFields.wrap(innerType, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object output) throws IOException {
        EncodableEvent event = (EncodableEvent) value;
        EncoderContext objectEncoderContext = (EncoderContext) output;
        throw null;
    }
}
