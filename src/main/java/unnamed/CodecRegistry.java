/*
 * Singleton encoder whose static block registers, once at class load, a field schema for
 * EventMessage with ProtoRegistry2. The encode method casts its two arguments to EventRecord and
 * ValueWriter2 and ends in a throw.
 */
package unnamed;

import java.io.IOException;

public final class CodecRegistry implements ResultCallback4 {
    public static final CodecRegistry INSTANCE = new CodecRegistry();

    static {
        // Read from the inside out: addField with descriptor 1, then apply with 2, addField, apply
        // with 3, addField, apply with 4, and a final addField before registration.
        ProtoRegistry2.register(EventSchemaBuilder.addField(EventMessage.class, FieldModifier.apply(EventSchemaBuilder.addField(EventMessage.class, FieldModifier.apply(EventSchemaBuilder.addField(EventMessage.class, FieldModifier.apply(EventSchemaBuilder.addField(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EventRecord eventRecord = (EventRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
