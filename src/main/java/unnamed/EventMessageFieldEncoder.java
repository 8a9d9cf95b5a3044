/*
 * Field encoder for EventMessage records, shared through a single static instance.
 */
package unnamed;

import java.io.IOException;

public final class EventMessageFieldEncoder implements ResultCallback4 {
    public static final EventMessageFieldEncoder INSTANCE = new EventMessageFieldEncoder();

    static {
        // Builds the field descriptors once at class load by nesting EventMessage entries, the
        // innermost tagged 1 and each wrapper adding the next index up to 4.
        FieldDescriptors.build(EventSchemaBuilder.entry(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.entry(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.entry(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.entry(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // The arguments must be an EventRecord and a ValueWriter2, or the casts throw
        // ClassCastException.
        EventRecord event = (EventRecord) value;
        ValueWriter2 eventWriter = (ValueWriter2) writer;
        throw null;
    }
}
