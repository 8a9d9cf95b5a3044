/*
 * Singleton encoder whose class initializer registers an EventMessage schema, built with
 * FieldDescriptor2(1), through ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class WireEncoder2 implements ResultCallback4 {
    public static final WireEncoder2 INSTANCE = new WireEncoder2();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.create(EventMessage.class, new FieldDescriptor2(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientEvent event = (ClientEvent) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
