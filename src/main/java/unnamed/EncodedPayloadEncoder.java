/*
 * Singleton ResultCallback4 for EncodedPayload values, registering an EventMessage schema once at
 * class initialization.
 */
package unnamed;

import java.io.IOException;

public final class EncodedPayloadEncoder implements ResultCallback4 {
    public static final EncodedPayloadEncoder INSTANCE = new EncodedPayloadEncoder();

    static {
        Class<EventMessage> cls = EventMessage.class;
        // Two levels, one fewer than EncodedEventEncoder: FieldDescriptor2(1) is wrapped, then
        // given index 2 and wrapped again.
        ProtoRegistry2.register(EventSchemaBuilder.wrap(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.wrap(cls, new FieldDescriptor2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedPayload encodedPayload = (EncodedPayload) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
