/*
 * Registers an EventMessage schema when the class loads and exposes one shared writer instance for
 * EventRecord values.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter7 implements ResultCallback4 {
    public static final MessageWriter7 INSTANCE = new MessageWriter7();

    static {
        Class<EventMessage> messageClass = EventMessage.class;
        Class<EventMessage> messageClass2 = EventMessage.class;
        // The schema is built from the inside out: a descriptor made with 0x1, wrapped with tag 2,
        // then with tag 3.
        ProtoRegistry2.register(EventSchemaBuilder.withField(EventMessage.class,
                FieldTags.withTag(EventSchemaBuilder.withField(messageClass2,
                        FieldTags.withTag(EventSchemaBuilder.withField(messageClass, new FieldDescriptor2(0x1)), 2)), 3)));
    }

    @Override
    public final void write(Object object, Object object2) throws IOException {
        // The casts throw ClassCastException unless the arguments are an EventRecord and a
        // ValueWriter2.
        EventRecord record = (EventRecord) object;
        ValueWriter2 valueWriter2 = (ValueWriter2) object2;
        throw null;
    }
}
