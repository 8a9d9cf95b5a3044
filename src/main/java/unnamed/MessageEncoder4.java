/*
 * A single shared ResultCallback4 for EventRecord values and a ValueWriter2. Loading the class
 * registers a schema built for ProtoTag with field descriptor 1.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder4 implements ResultCallback4 {
    public static final MessageEncoder4 INSTANCE = new MessageEncoder4();

    static {
        DescriptorSupport.register(EventSchemaBuilder.of(ProtoTag.class, new FieldDescriptor2(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventRecord record = (EventRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
