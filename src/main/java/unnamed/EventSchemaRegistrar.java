/*
 * Holds a singleton encoder whose class initialiser registers an EventMessage schema with
 * ProtoRegistry2 once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class EventSchemaRegistrar implements ResultCallback4 {
    public static final EventSchemaRegistrar INSTANCE = new EventSchemaRegistrar();
    static {
        Class<EventMessage> cls = EventMessage.class;
        // Built inside out: FieldDescriptor2(1) is described, tagged with 2, then described again.
        ProtoRegistry2.register(EventSchemaBuilder.describe(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.describe(cls, new FieldDescriptor2(1)), 2)));
    }
    @Override
    public final void encode(Object object, Object obj) throws IOException {
        EventPayload eventPayload = (EventPayload) object;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj;
        throw null;
    }
}
