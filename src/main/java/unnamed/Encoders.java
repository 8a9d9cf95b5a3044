/*
 * Singleton encoder for EncodableEvent values written to a ValueWriter2; class loading builds a
 * one-entry map from ProtobufTag to ProtobufTagImpl(1) and passes it to
 * FieldDescriptorUtil.freeze.
 */
package unnamed;

import java.io.IOException;

public final class Encoders implements ResultCallback4 {
    public static final Encoders INSTANCE = new Encoders();

    static {
        FieldDescriptorUtil.freeze(FieldDescriptorUtil.mapOf(ProtobufTag.class, new ProtobufTagImpl(1)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        EncodableEvent event = (EncodableEvent)object;
        ValueWriter2 writer = (ValueWriter2)object2;
        throw null;
    }
}
