/*
 * Singleton Encoder for EventRecord values written to a ValueWriter2. Its static block registers a
 * nested EventMessage schema with ProtoRegistry2 when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class Encoder3 implements Encoder {
    public static final Encoder3 INSTANCE = new Encoder3();

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        EventRecord eventRecord = ((EventRecord) obj);
        ValueWriter2 messageEncoding = ((ValueWriter2) obj1);
        throw null;
    }

    static {
        // The schema nests three levels: field descriptor 1 sits inside a message tagged 2, which
        // sits inside one tagged 3.
        ProtoRegistry2.register(MessageSchemas.forMessage
                (EventMessage.class, FieldModifier.tagged(MessageSchemas.forMessage
                        (EventMessage.class, FieldModifier.tagged(MessageSchemas.forMessage
                                (EventMessage.class, new FieldDescriptor2(1)), 2)), 3)));
    }
}
