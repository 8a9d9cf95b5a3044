/*
 * Singleton encoder whose class initialiser registers a FieldMetadata schema with ProtoRegistry2
 * once, on class load. The description is built inside out: Encoder2(1) is described, tagged 2,
 * described, tagged 3, and described a final time.
 */
package unnamed;

import java.io.IOException;

public final class MetadataSchemaRegistrar implements ResultCallback4 {
    public static final MetadataSchemaRegistrar INSTANCE = new MetadataSchemaRegistrar();
    static {
        Class<FieldMetadata> cls = FieldMetadata.class;
        Class<FieldMetadata> cls1 = FieldMetadata.class;
        ProtoRegistry2.register(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.describe(cls1, CryptoHelper.withTag(ProtoRegistry2.describe(cls, new Encoder2(1)), 2)), 3)));
    }
    @Override
    public final void encode(Object object, Object obj) throws IOException {
        VersionPayload versionPayload = (VersionPayload) object;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj;
        throw null;
    }
}
