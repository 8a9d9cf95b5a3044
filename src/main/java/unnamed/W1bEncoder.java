/*
 * Encoder singleton for EventRecord values. Loading the class registers an EventMessage schema
 * with ProtoRegistry2: EventSchemaBuilder wraps FieldDescriptor2(1), FieldModifier annotates that
 * with 2, and an outer build wraps the result.
 */
package unnamed;

import java.io.IOException;

public final class W1bEncoder implements ResultCallback4 {
    public static final W1bEncoder INSTANCE = new W1bEncoder();

    static {
        Class<EventMessage> fieldClass = EventMessage.class;
        ProtoRegistry2.register(EventSchemaBuilder.build(EventMessage.class, FieldModifier.annotate(EventSchemaBuilder.build(fieldClass, new FieldDescriptor2(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventRecord record = (EventRecord) value;
        ValueWriter2 valueWriter2 = (ValueWriter2) context;
        throw null;
    }
}
