/*
 * Singleton encoder for ClientInfoPayload. Its static block registers a Mapping schema built from
 * nested properties tagged 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoderTwo implements ResultCallback4 {
    public static final MessageEncoderTwo INSTANCE = new MessageEncoderTwo();

    static {
        Class<Mapping> mappingType = Mapping.class;
        ProtoRegistry2.register(EventSchemaBuilder.withProperty(Mapping.class, FieldModifier.withTag(EventSchemaBuilder.withProperty(mappingType, new FieldDescriptor2(1)), 2)));
    }

    @Override // unnamed.ResultCallback4
    public final void writeTo(Object obj, Object obj2) throws IOException {
        ClientInfoPayload message = (ClientInfoPayload) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
