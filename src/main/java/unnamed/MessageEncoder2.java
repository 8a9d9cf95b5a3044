/*
 * Encoder singleton whose static initializer builds an EventMessage schema through three nested
 * addField calls and registers it with ProtoRegistry2 once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder2 implements ResultCallback4 {

    public static final MessageEncoder2 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }

    public MessageEncoder2() {
    }

    static {
        INSTANCE = new MessageEncoder2();
        Class cls = EventMessage.class;
        // The innermost field uses FieldDescriptor2(1), and the outer two add tags 2 and 3.
        ProtoRegistry2.register(EventSchemaBuilder.addField(cls, FieldModifier.withTag(EventSchemaBuilder.addField(cls, FieldModifier.withTag(EventSchemaBuilder.addField(cls, new FieldDescriptor2(1)), 2)), 3)));
    }
}
