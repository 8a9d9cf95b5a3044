/*
 * Singleton encoder for metadata records into a value writer. Its static setup builds field
 * metadata for the registry by nesting four properties.
 */
package unnamed;

import java.io.IOException;

public final class QbaEncoder8 implements ResultCallback4 {
    public static final QbaEncoder8 INSTANCE = new QbaEncoder8();

    static {
        // The nesting is built inside out: the innermost property starts from Encoder2(1), and
        // each outer layer wraps the previous one with the next number, 2, 3 and 4.
        Class<FieldMetadata> field = FieldMetadata.class;
        Class<FieldMetadata> field2 = FieldMetadata.class;
        Class<FieldMetadata> field3 = FieldMetadata.class;
        ProtoRegistry2.build(ProtoRegistry2.withProperty(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.withProperty(field3, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.withProperty(field2, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.withProperty(field, new Encoder2(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object target) throws IOException {
        MetadataRecord record = (MetadataRecord) obj;
        ValueWriter2 writer = (ValueWriter2) target;
        throw null;
    }
}
