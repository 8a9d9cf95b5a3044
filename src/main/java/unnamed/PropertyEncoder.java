/*
 * Single shared encoder for PropertyRecord values. On class load, its static block registers with
 * SchemaRegistry a description of EventMessage, built from field descriptor 1 wrapped by
 * FieldModifier.withTag with 2.
 */
package unnamed;

import java.io.IOException;

public final class PropertyEncoder implements ResultCallback4 {
    public static final PropertyEncoder INSTANCE = new PropertyEncoder();

    static {
        SchemaRegistry.register(EventSchemaBuilder.describe(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.describe(EventMessage.class, new FieldDescriptor2(1)), 2)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        PropertyRecord propertyRecord = (PropertyRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
