/*
 * Singleton encoder for EncodedRecord values. Its static initializer registers field metadata for
 * the record's five tagged fields.
 */
package unnamed;

import java.io.IOException;

public final class LiteSchemaHolder implements ResultCallback4 {
    public static final LiteSchemaHolder INSTANCE;

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        EncodedRecord message = (EncodedRecord) o;
        ValueWriter2 writer = (ValueWriter2) o1;
        throw null;
    }

    static {
        INSTANCE = new LiteSchemaHolder();
        Class<FieldMetadata> metadataType = FieldMetadata.class;
        Class<FieldMetadata> metadataType1 = FieldMetadata.class;
        Class<FieldMetadata> metadataType2 = FieldMetadata.class;
        Class<FieldMetadata> metadataType3 = FieldMetadata.class;
        // Built inside out: the innermost encoder carries tag 1, and each outer annotate and
        // withTag layer adds the next tag, 2 through 5, all on FieldMetadata. The value returned
        // by ProtoRegistry2.build is not stored.
        ProtoRegistry2.build(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(metadataType3, CryptoHelper.withTag(ProtoRegistry2.annotate(metadataType2, CryptoHelper.withTag(ProtoRegistry2.annotate(metadataType1, CryptoHelper.withTag(ProtoRegistry2.annotate(metadataType, new Encoder2(1)), 2)), 3)), 4)), 5)));
    }
}
