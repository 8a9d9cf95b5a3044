/*
 * Holds a shared serializer whose class initialization registers a four-field schema for
 * EventMessage with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class WbwSerializer implements ResultCallback4 {

    public static final WbwSerializer INSTANCE = new WbwSerializer();

    // Registers the message schema with field tags 1 to 4
    static {
        Class<EventMessage> fieldOneOwner = EventMessage.class;
        Class<EventMessage> fieldTwoOwner = EventMessage.class;
        Class<EventMessage> fieldThreeOwner = EventMessage.class;
        // Tags are applied from the inside out: the innermost annotate starts from FieldNumber(1),
        // and each enclosing withTag call adds the next number, ending with 4 on the outermost
        // call.
        ProtoRegistry2.register(EventSchemaBuilder.annotate(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.annotate(fieldThreeOwner, FieldModifier.withTag(EventSchemaBuilder.annotate(fieldTwoOwner, FieldModifier.withTag(EventSchemaBuilder.annotate(fieldOneOwner, new FieldNumber(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object message, Object writer) throws IOException {
        EncodableMessage msg = (EncodableMessage) message;
        ValueWriter valWriter = (ValueWriter) writer;
        throw null;
    }
}
