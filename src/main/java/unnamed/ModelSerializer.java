/*
 * Registers an EventMessage schema with ProtoRegistry2 when the class loads, built from twelve
 * nested EventSchemaBuilder.field calls. FieldModifier.withTag tags 2 to 12 wrap outward around
 * the innermost FieldDescriptor2(1). The class exposes one shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ModelSerializer implements ResultCallback4 {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.field(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // write accepts ModelMessage values and a ValueWriter2 context; a value of another type
        // fails the cast with ClassCastException.
        ModelMessage message = (ModelMessage) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
