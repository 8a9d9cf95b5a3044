/*
 * A singleton encoder callback for EventRecord values. Loading the class registers an EventMessage
 * schema with ProtoRegistry2, built by nesting a field descriptor with index 1 inside field
 * modifiers with indexes 2 and 3.
 */
package unnamed;

import java.io.IOException;

public final class EventRecordEncoder2 implements ResultCallback4 {

    public static final EventRecordEncoder2 INSTANCE = new EventRecordEncoder2();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.wrap(EventMessage.class, FieldModifier.withIndex(
                EventSchemaBuilder.wrap(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.wrap(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventRecord eventRecord = (EventRecord) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
