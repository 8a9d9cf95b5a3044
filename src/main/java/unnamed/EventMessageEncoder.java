/*
 * Singleton encoder for EventMessage; loading the class runs the static block, which builds a
 * schema chained over field numbers 1 through 4 and hands it to ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class EventMessageEncoder implements ResultCallback4 {
    public static final EventMessageEncoder INSTANCE = new EventMessageEncoder();

    // Registers the field descriptors built for this encoder.
    static {
        Class<EventMessage> type = EventMessage.class;
        Class<EventMessage> type2 = EventMessage.class;
        Class<EventMessage> type3 = EventMessage.class;
        // The innermost call is built for field 1, and each enclosing FieldModifier.of call
        // applies the next number, 2, then 3, then 4, to the schema built inside it.
        ProtoRegistry2.register(EventSchemaBuilder.of(EventMessage.class, FieldModifier.of(EventSchemaBuilder.of(type3, FieldModifier.of(EventSchemaBuilder.of(type2, FieldModifier.of(EventSchemaBuilder.of(type, new FieldDescriptor2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThrowingEqualityHolder value = (ThrowingEqualityHolder) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
