/*
 * Single shared encoder for RecordPayload whose static initializer registers with ProtoRegistry2
 * an EventMessage schema built from four nested EventSchemaBuilder calls, tagged 1 to 4 from the
 * innermost FieldDescriptor2 outward.
 */
package unnamed;

import java.io.IOException;

public final class RecordPayloadEncoder implements l15 {
    public static final RecordPayloadEncoder INSTANCE = new RecordPayloadEncoder();

    static {
        Class<EventMessage> type2 = EventMessage.class;
        Class<EventMessage> type3 = EventMessage.class;
        Class<EventMessage> type = EventMessage.class;
        ProtoRegistry2.e(EventSchemaBuilder.c(type, FieldModifier.a(EventSchemaBuilder.c(type2, FieldModifier.a(EventSchemaBuilder.c(type3, FieldModifier.a(EventSchemaBuilder.c(type, new FieldDescriptor2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        RecordPayload record = (RecordPayload) obj;
        m15 objectEncoderContext = (m15) obj2;
        throw null;
    }
}
