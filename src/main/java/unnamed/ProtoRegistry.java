/*
 * At class load, registers an encoder schema for EventMessage built from four nested describe
 * calls: the innermost starts from FieldDescriptor2(1), and each outer layer adds tag 2, then 3,
 * then 4.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRegistry implements ResultCallback4 {
    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    static {
        Class<EventMessage> cls = EventMessage.class;
        Class<EventMessage> cls2 = EventMessage.class;
        Class<EventMessage> cls3 = EventMessage.class;
        EncoderRegistry.register(EventSchemaBuilder.describe(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.describe(cls3, FieldModifier.withTag(EventSchemaBuilder.describe(cls2, FieldModifier.withTag(EventSchemaBuilder.describe(cls, new FieldDescriptor2(1)), 2)), 3)), 4)));
    }

    /**
     * Expects a ThrowingValue3 and a ValueWriter2; arguments of any other type fail the cast.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThrowingValue3 value = (ThrowingValue3) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
