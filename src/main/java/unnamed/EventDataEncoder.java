/*
 * Singleton encoder; loading the class runs a static block that registers with the proto registry
 * a schema for EventMessage, built with field descriptor number 1.
 */
package unnamed;

import java.io.IOException;

public final class EventDataEncoder implements ResultCallback4 {
    public static final EventDataEncoder INSTANCE = new EventDataEncoder();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.create(
                EventMessage.class,
                new FieldDescriptor2(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventData eventData = (EventData) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
