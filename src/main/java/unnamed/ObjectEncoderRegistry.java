/*
 * Shared singleton encoder. Loading the class registers with ProtoRegistry2 a schema for
 * EventMessage built from FieldDescriptor2(1) with tag 2. encode casts its arguments to
 * EventRecord and ValueWriter2, so other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ObjectEncoderRegistry implements ResultCallback4 {
    public static final ObjectEncoderRegistry INSTANCE;
    static {
        ObjectEncoderRegistry encoderRegistry=new ObjectEncoderRegistry();
        INSTANCE=encoderRegistry; 
        Class<EventMessage> event_proto=EventMessage.class;
        ProtoRegistry2.register(EventSchemaBuilder.withProperty(EventMessage.class, FieldModifier.withTag(EventSchemaBuilder.withProperty(event_proto, new FieldDescriptor2(1)), 2))); 
    }
    @Override
    public final void encode(Object encodable_item, Object encoder) throws IOException {
        EventRecord event=(EventRecord) encodable_item;
        ValueWriter2 valueWriter2=(ValueWriter2) encoder;
        throw null; 
    }
}
