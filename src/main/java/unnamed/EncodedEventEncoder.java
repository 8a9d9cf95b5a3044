/*
 * Singleton ResultCallback4 for EncodedEvent values, whose class initializer registers an
 * EventMessage schema with ProtoRegistry2 once, on first class use.
 */
package unnamed;

import java.io.IOException;

public final class EncodedEventEncoder implements ResultCallback4 {
    public static final EncodedEventEncoder INSTANCE = new EncodedEventEncoder();

    static {
        Class<EventMessage> cls = EventMessage.class;
        Class<EventMessage> cls2 = EventMessage.class;
        // The schema nests three wraps: the innermost holds FieldDescriptor2(1), and
        // FieldModifier.withIndex adds index 2 and then index 3 on the way out.
        ProtoRegistry2.register(EventSchemaBuilder.wrap(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.wrap(cls2, FieldModifier.withIndex(EventSchemaBuilder.wrap(cls, new FieldDescriptor2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent encodedEvent = (EncodedEvent) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
