/*
 * Single shared encoder for EntryPayload whose static initializer registers with ProtoRegistry2 an
 * EventMessage schema built from three nested EventSchemaBuilder calls, tagged 1 to 3 from the
 * innermost FieldDescriptor2 outward.
 */
package unnamed;

import java.io.IOException;

public final class EntryPayloadEncoder implements l15 {
    public static final EntryPayloadEncoder INSTANCE = new EntryPayloadEncoder();

    static {
        Class<EventMessage> type2 = EventMessage.class;
        Class<EventMessage> type = EventMessage.class;
        ProtoRegistry2.e(EventSchemaBuilder.c(type, FieldModifier.a(EventSchemaBuilder.c(type2, FieldModifier.a(EventSchemaBuilder.c(type, new FieldDescriptor2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        EntryPayload entry = (EntryPayload) obj;
        m15 objectEncoderContext = (m15) obj2;
        throw null;
    }
}
