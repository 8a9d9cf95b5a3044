/*
 * Singleton encoder for EncodedBatch values. Its static initializer registers event metadata for
 * five tagged fields, built the same way as for the record encoder but with the event schema
 * helpers.
 */
package unnamed;

import java.io.IOException;

public final class LiteSchemaHolderB implements ResultCallback4 {
    public static final LiteSchemaHolderB INSTANCE;

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        EncodedBatch message = (EncodedBatch) o;
        ValueWriter2 writer = (ValueWriter2) o1;
        throw null;
    }

    static {
        INSTANCE = new LiteSchemaHolderB();
        Class<EventMessage> metadataType = EventMessage.class;
        Class<EventMessage> metadataType1 = EventMessage.class;
        Class<EventMessage> metadataType2 = EventMessage.class;
        Class<EventMessage> metadataType3 = EventMessage.class;
        // Nesting runs from the innermost descriptor with tag 1 outward through tags 2, 3, 4 and
        // 5, each applied to EventMessage. The value returned by build is not kept.
        ProtoRegistry2.build(EventSchemaBuilder.annotate(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.annotate(metadataType3, FieldModifier.withTag(EventSchemaBuilder.annotate(metadataType2, FieldModifier.withTag(EventSchemaBuilder.annotate(metadataType1, FieldModifier.withTag(EventSchemaBuilder.annotate(metadataType, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)));
    }
}
