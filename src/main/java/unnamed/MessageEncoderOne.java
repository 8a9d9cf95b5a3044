/*
 * Singleton encoder for LogEventPayload. Its static block registers a Mapping schema built from
 * nested properties tagged 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoderOne implements ResultCallback4 {
    public static final MessageEncoderOne INSTANCE = new MessageEncoderOne();

    static {
        Class<Mapping> mappingType = Mapping.class;
        Class<Mapping> mappingType1 = Mapping.class;
        ProtoRegistry2.register(EventSchemaBuilder.withProperty(Mapping.class, FieldModifier.withTag(EventSchemaBuilder.withProperty(mappingType1, FieldModifier.withTag(EventSchemaBuilder.withProperty(mappingType, new FieldDescriptor2(1)), 2)), 3)));
    }

    @Override // unnamed.ResultCallback4
    public final void writeTo(Object obj, Object obj2) throws IOException {
        LogEventPayload message = (LogEventPayload) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
