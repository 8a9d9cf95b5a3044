/*
 * Exposes a single shared ResultCallback4 encoder for MessagePayload values written to a
 * ValueWriter2. Its static initializer registers FieldMetadata, with tag 2 attached to a
 * descriptor built from options 1.
 */
package unnamed;

import java.io.IOException;

public final class NullEncoder implements ResultCallback4 {

    public static final NullEncoder INSTANCE = new NullEncoder();

    static {
        Class<FieldMetadata> metadataClass = FieldMetadata.class;
        ProtoRegistry2.register(ProtoRegistry2.of(FieldMetadata.class,
                CommonUtils.withTag(ProtoRegistry2.of(metadataClass, new DescriptorOptions(1)), 2)));
    }

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        MessagePayload messagePayload = (MessagePayload) message;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw null;
    }
}
