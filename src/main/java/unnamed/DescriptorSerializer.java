/*
 * Singleton serializer whose class initialization registers a schema for EventMessage, built with
 * a field descriptor numbered 1, in ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class DescriptorSerializer implements ResultCallback4 {
    public static final DescriptorSerializer INSTANCE = new DescriptorSerializer();

    static {
        ProtoRegistry2.register(EventSchemaBuilder.build(EventMessage.class, new FieldDescriptor2(1)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        EventPayload payload = (EventPayload) o;
        ValueWriter2 writer = (ValueWriter2) o1;
        throw null;
    }
}
