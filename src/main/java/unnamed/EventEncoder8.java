/*
 * Provides a shared l15 instance and, when the class loads, registers with ProtoRegistry2 an
 * EventMessage schema built from FieldDescriptor2(1).
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder8 implements l15 {
    public static final EventEncoder8 INSTANCE = new EventEncoder8();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.of(EventMessage.class, new FieldDescriptor2(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        EventRecord record = (EventRecord) obj;
        m15 context = (m15) obj2;
        throw null;
    }
}
