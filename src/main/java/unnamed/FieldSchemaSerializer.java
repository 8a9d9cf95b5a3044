/*
 * Singleton serializer whose class initialization registers a nested schema for FieldAnnotation in
 * ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class FieldSchemaSerializer implements ResultCallback4 {
    public static final FieldSchemaSerializer INSTANCE = new FieldSchemaSerializer();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        Class<FieldAnnotation> nestedType = FieldAnnotation.class;
        // Built inside out: a FieldSpec2 numbered 1 is wrapped in a node that TagChain tags with
        // index 2, and that node is wrapped again with index 3.
        ProtoRegistry2.register(SchemaNode.of(FieldAnnotation.class,
                TagChain.withIndex(SchemaNode.of(nestedType,
                        TagChain.withIndex(SchemaNode.of(annotationType, new FieldSpec2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        SchemaPayload value = (SchemaPayload) o;
        ValueWriter2 writer = (ValueWriter2) o1;
        throw null;
    }
}
