/*
 * Singleton ResultCallback4 whose class initializer registers one nested FieldMetadata descriptor
 * with ProtoRegistry2 when the class is first loaded.
 */
package unnamed;

import java.io.IOException;

public final class CodecRegistrar implements ResultCallback4 {
    /**
     * The static field and the registration block both run during class initialization, so
     * reaching this instance also performs the registration.
     */
    public static final CodecRegistrar instance = new CodecRegistrar();

    @Override // unnamed.ResultCallback4
    public final void serialize(Object obj, Object obj2) throws IOException {
        EncodedRecord typedMessage = (EncodedRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }

    static {
        // Built inside out: Encoder2(1) is described first, then each layer wraps the previous
        // descriptor with the next argument from 2 to 8 and describes it again, and only the
        // outermost result is registered.
        ProtoRegistry2.register(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.describe(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.describe(FieldMetadata.class, new Encoder2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }
}
