/*
 * Singleton encoder for MetricEventRecord values. When the class loads, it registers an
 * EventMessage-annotated schema with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class ProtoDescriptorConfig implements ResultCallback4 {
    public static final ProtoDescriptorConfig INSTANCE = new ProtoDescriptorConfig();

    static {
        // The nesting is built from the inside out: field descriptor 1 comes first, then tags 2,
        // 3, 4 and 5 are applied in turn, and each step is wrapped again by
        // EventSchemaBuilder.annotated.
        ProtoRegistry2.register(EventSchemaBuilder.annotated(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.annotated(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.annotated(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.annotated(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.annotated(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        MetricEventRecord record = (MetricEventRecord) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
