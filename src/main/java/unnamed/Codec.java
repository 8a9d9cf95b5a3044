/*
 * Singleton encoder for SchemaEvent values; loading the class registers a schema nested four
 * levels deep with field indices 1 through 4.
 */
package unnamed;

import java.io.IOException;

public final class Codec implements ResultCallback4 {

    public static final Codec INSTANCE;

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // Both casts throw ClassCastException when given any other message or writer type.
        SchemaEvent message = (SchemaEvent) value;
        ValueWriter2 writer2 = (ValueWriter2) writer;
        throw null;
    }

    static {
        INSTANCE = new Codec();
        Class<FieldTag> clazz = FieldTag.class;
        Class<FieldTag> clazz2 = FieldTag.class;
        Class<FieldTag> clazz3 = FieldTag.class;
        ProtoRegistry2.register(
            EventSchemaBuilder.attach(FieldTag.class, FieldModifier.withIndex(EventSchemaBuilder.attach(clazz3, FieldModifier.withIndex(EventSchemaBuilder.attach(clazz2, FieldModifier.withIndex(EventSchemaBuilder.attach(clazz, new FieldDescriptor2(1)), 2)), 3)), 4))
        );
    }
}
