/*
 * Singleton ResultCallback4 whose class initialization registers a DebugData2 schema with
 * ProtoRegistry2 once, when the class is first loaded.
 */
package unnamed;

import java.io.IOException;

public final class MessageSchemaInit implements ResultCallback4 {
    public static final MessageSchemaInit INSTANCE = new MessageSchemaInit();

    static {
        Class<DebugData2> cls = DebugData2.class;
        // Built from the inside out: schemaFor wraps a FieldDescriptor2 of 1, and tags 2 through 7
        // are then applied in turn through FieldModifier.withTag, each result wrapped again by
        // schemaFor for DebugData2.
        ProtoRegistry2.register(EventSchemaBuilder.schemaFor(cls, FieldModifier.withTag(EventSchemaBuilder.schemaFor(cls, FieldModifier.withTag(EventSchemaBuilder.schemaFor(cls, FieldModifier.withTag(EventSchemaBuilder.schemaFor(cls, FieldModifier.withTag(EventSchemaBuilder.schemaFor(cls, FieldModifier.withTag(EventSchemaBuilder.schemaFor(cls, FieldModifier.withTag(EventSchemaBuilder.schemaFor(cls, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
