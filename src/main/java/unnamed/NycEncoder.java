/*
 * A singleton encoder whose static initializer, run once at class initialization, registers with
 * ProtoRegistry2 an EventMessage schema built from field descriptor 1 with tags 2 and then 3
 * applied.
 */
package unnamed;

import java.io.IOException;

public final class NycEncoder implements ResultCallback4 {

    public static final NycEncoder INSTANCE = new NycEncoder();

    static {
        ProtoRegistry2.register(
                EventSchemaBuilder.annotate(EventMessage.class, FieldModifier.withTag(
                        EventSchemaBuilder.annotate(EventMessage.class, FieldModifier.withTag(
                                EventSchemaBuilder.annotate(EventMessage.class, new FieldDescriptor2(1)), 2)), 3))
        );
    }

    @Override
    public final void encode(Object obj, Object result) throws IOException {
        // The arguments must be a ProtoMessage23 and a ValueWriter2; other types fail these casts
        // with ClassCastException.
        ProtoMessage23 pm = (ProtoMessage23) obj;
        ValueWriter2 valueWriter = (ValueWriter2) result;
        throw null;
    }
}
