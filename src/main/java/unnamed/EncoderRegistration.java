/*
 * Singleton encoder callback whose static initializer registers an EventMessage description with
 * ProtoRegistry2. The description is built by nesting four describe calls with field indices 1
 * through 4, so the registration runs once, when the class is first initialized.
 */
package unnamed;

import java.io.IOException;

public final class EncoderRegistration implements ResultCallback4 {
    public static final EncoderRegistration INSTANCE = new EncoderRegistration();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.describe(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.describe(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.describe(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.describe(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encodeValue(Object value, Object context) throws IOException {
        EncodeContext encodeContext = (EncodeContext) value;
        ValueWriter2 valueWriter2 = (ValueWriter2) context;
        throw null;
    }
}
