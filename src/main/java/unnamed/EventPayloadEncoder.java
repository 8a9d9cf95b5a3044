/*
 * A singleton encoder callback for EventPayload values. Loading the class registers an
 * EventMessage schema with ProtoRegistry2, built by wrapping a field descriptor with index 1 in
 * field modifiers with indexes 2 and 3.
 */
package unnamed;

import java.io.IOException;

public final class EventPayloadEncoder implements ResultCallback4 {

    public static final EventPayloadEncoder INSTANCE = new EventPayloadEncoder();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.wrap(EventMessage.class, FieldModifier.withIndex(
                EventSchemaBuilder.wrap(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.wrap(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventPayload payload = (EventPayload) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
