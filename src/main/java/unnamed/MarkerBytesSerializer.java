/*
 * Serves as a singleton encoder for marker bytes. Loading the class registers one deeply nested
 * field description, built from encoder 1 and wrapped level by level with the numbers 2 through 7.
 */
package unnamed;

import java.io.IOException;

public final class MarkerBytesSerializer implements ResultCallback4 {

    public static final MarkerBytesSerializer INSTANCE = new MarkerBytesSerializer();

    static {
        // Read this from the innermost call outward: each wrapUnmodifiable pairs the previous
        // field description with the next number, so 2 is applied first and 7 ends up outermost
        // before the final fieldOf and register.
        ProtoRegistry2.register(ProtoRegistry2.fieldOf(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.fieldOf(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.fieldOf(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.fieldOf(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.fieldOf(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.fieldOf(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.fieldOf(FieldMetadata.class, new Encoder2(1)), 2)),                 3)),                 4)),                 5)),                 6)),                 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MarkerBytes markerBytes = (MarkerBytes) obj;
        ValueWriter2 protoValueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
