/*
 * Singleton encoder for EncodedModel values with an EncoderContext. Its static block registers
 * field descriptors built from a ProtoField property constructed with the argument 1.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWriterAdapter implements ResultCallback4 {
    public static final ProtoWriterAdapter INSTANCE = new ProtoWriterAdapter();

    static {
        FieldDescriptors.create(PoiUtils.withProperty(ProtoField.class, new ProtoFieldImpl(1)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        EncodedModel model = (EncodedModel) o;
        EncoderContext context = (EncoderContext) o1;
        throw null;
    }
}
