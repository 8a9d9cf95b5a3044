/*
 * Exposes one shared encoder instance and, when the class loads, registers a field descriptor for
 * EventMessage with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter3 implements ResultCallback4 {
    public static final MessageWriter3 instance;

    static {
        instance = new MessageWriter3();
        // The descriptor is built in nested steps: tag 1 is attached first and then re-tagged with
        // 2. That result is re-tagged with 3 and only the last one is registered.
        FieldDescriptor2 descriptor2 = EventSchemaBuilder.attach(
                EventMessage.class, FieldModifier.withTag(
                        EventSchemaBuilder.attach(
                                EventMessage.class, new FieldDescriptor2(1)), 2));
        ProtoRegistry2.register(
                EventSchemaBuilder.attach(
                        EventMessage.class, FieldModifier.withTag(descriptor2, 3)));
    }

    @Override
    public final void encode(Object obj, Object pendingResults)
            throws IOException {
        Message3 lastEvent = (Message3) obj;
        ValueWriter2 writer = (ValueWriter2) pendingResults;
        throw null;
    }
}
