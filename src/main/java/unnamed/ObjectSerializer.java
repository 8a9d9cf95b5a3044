/*
 * Exposes one shared instance through ResultCallback4. Loading the class registers a schema for
 * EventMessage with ProtoRegistry2. The schema is built by nested withField calls: field
 * descriptor 1 sits innermost, and tags 2 through 11 are applied outward, one per layer.
 */
package unnamed;

import java.io.IOException;

public final class ObjectSerializer implements ResultCallback4 {
    /**
     * Static initializers run in order, so this instance exists before the registration block
     * runs. Outside code sees it only after both have finished.
     */
    public static final ObjectSerializer INSTANCE = new ObjectSerializer();

    static {
        // Registers the eleven numbered fields of the message schema.
        ProtoRegistry2.register(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, FieldModifier.withTag(
                EventSchemaBuilder.withField(EventMessage.class, new FieldDescriptor2(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an EncodedEvent and the second a ValueWriter2, or the casts
        // throw ClassCastException.
        EncodedEvent encodedEvent = (EncodedEvent) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
