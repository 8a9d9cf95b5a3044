/*
 * Singleton whose class loading registers an EventMessage schema with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class TypeRegistrationWriter implements ResultCallback4 {
    public static final TypeRegistrationWriter INSTANCE;

    static {
        TypeRegistrationWriter obj = new TypeRegistrationWriter();
        INSTANCE = obj;
        // Nests three withProperty calls on EventMessage. The innermost starts from
        // FieldDescriptor2 1, and the result is wrapped with tag 2 and then tag 3.
        ProtoRegistry2.register(EventSchemaBuilder.withProperty(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.withProperty(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.withProperty(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
