/*
 * Singleton ResultCallback4 encoder for MetadataPayload values. When the class loads, it builds a
 * two-level FieldMetadata descriptor: Encoder2(1) inside, wrapped with tag 2 by
 * CryptoHelper.wrapUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class FieldMetadataEncoder implements ResultCallback4 {
    public final static FieldMetadataEncoder INSTANCE = new FieldMetadataEncoder();

    static {
        ProtoRegistry2.build(ProtoRegistry2.withAnnotation(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.withAnnotation(FieldMetadata.class, new Encoder2(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        MetadataPayload payload = (MetadataPayload) value;
        ValueWriter2 writer = (ValueWriter2) output;
        throw null;
    }
}
