package unnamed;

import java.io.IOException;

public final class ResponseEncoder implements ResultCallback4 {
    public static final ResponseEncoder INSTANCE = new ResponseEncoder();

    static {
        // Loading the class, for example through INSTANCE, registers a ProtobufTagType descriptor
        // built from field spec 1 with ProtoRegistry2.
        ProtoRegistry2.register(EventSchemaBuilder.create(ProtobufTagType.class, new FieldDescriptor2(1)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        EncodedResponse response = (EncodedResponse) o;
        ValueWriter2 context = (ValueWriter2) o1;
        throw null;
    }
}
