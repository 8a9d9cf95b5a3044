/*
 * A singleton encoder whose static initializer registers with ProtoRegistry2 an EventMessage
 * schema of field descriptor 1 tagged 2. encode expects a ProtoRecord5 and a ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class WjdEncoder implements ResultCallback4 {

    public static final WjdEncoder INSTANCE = new WjdEncoder();

    static {
        ProtoRegistry2.register(
                EventSchemaBuilder.annotate(EventMessage.class, FieldModifier.withTag(
                        EventSchemaBuilder.annotate(EventMessage.class, new FieldDescriptor2(1)), 2))
        );
    }

    @Override
    public final void encode(Object obj, Object result) throws IOException {
        ProtoRecord5 pe = (ProtoRecord5) obj;
        ValueWriter2 valueWriter = (ValueWriter2) result;
        throw null;
    }
}
