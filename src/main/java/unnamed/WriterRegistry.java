/*
 * Registers an EventMessage schema with ProtoRegistry2 when the class is initialized, with field
 * descriptors tagged 1 and 2. It also serves as the shared ResultCallback4 whose write takes a
 * StatusMessage value and a ValueWriter2 context.
 */
package unnamed;

import java.io.IOException;

public final class WriterRegistry implements ResultCallback4 {
    public static final WriterRegistry INSTANCE = new WriterRegistry();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.annotate(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.annotate(EventMessage.class, new FieldDescriptor2(1)), 2)));
    }

    @Override
    public final void write(Object value, Object context) throws IOException {
        StatusMessage status = (StatusMessage) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
