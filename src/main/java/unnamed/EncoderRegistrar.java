/*
 * Singleton encoder callback whose static block registers an EventMessage schema with
 * ProtoRegistry2. The schema is built from nested EventSchemaBuilder.of calls around a field
 * descriptor.
 */
package unnamed;

import java.io.IOException;

public final class EncoderRegistrar implements ResultCallback4 {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    static {
        // Read from the inside out: descriptor 1 is wrapped first, then tags 2, 3, 4, 5 and 6 are
        // applied outward, one per nesting level.
        ProtoRegistry2.register(EventSchemaBuilder.of(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.of(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.of(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.of(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.of(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.of(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        EventData eventData = (EventData) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }

}
