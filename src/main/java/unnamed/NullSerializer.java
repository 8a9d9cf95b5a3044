/*
 * Shared singleton writer. Loading the class registers with ProtoRegistry2 an EventMessage schema
 * built from field number 1 with index 2.
 */
package unnamed;

import java.io.IOException;

public final class NullSerializer implements ResultCallback4 {

    public static final NullSerializer INSTANCE = new NullSerializer();

    static {
        Class<EventMessage> messageClass = EventMessage.class;
        ProtoRegistry2.register(EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.withField(messageClass, new Field(1)), 2)));
    }

    @Override
    public final void write(Object o, Object o1) throws IOException {
        ProtoMessage message = (ProtoMessage) o;
        ValueWriter2 valueWriter = (ValueWriter2) o1;
        throw null;
    }
}
