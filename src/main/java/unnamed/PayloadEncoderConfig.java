/*
 * Provides one shared instance of an encoder for EncodedPayload values and ValueWriter2 targets.
 * When the class loads, it registers a FieldMetadata annotation built by nesting annotate and
 * withIndex calls with the numbers 1 through 5.
 */
package unnamed;

import java.io.IOException;

public final class PayloadEncoderConfig implements ResultCallback4 {
    public static final PayloadEncoderConfig INSTANCE = new PayloadEncoderConfig();

    static {
        Class<FieldMetadata> cls = FieldMetadata.class;
        ProtoRegistry2.register(ProtoRegistry2.annotate(cls, CryptoHelper.withIndex(ProtoRegistry2.annotate(cls, CryptoHelper.withIndex(ProtoRegistry2.annotate(cls, CryptoHelper.withIndex(ProtoRegistry2.annotate(cls, CryptoHelper.withIndex(ProtoRegistry2.annotate(cls, new Encoder2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedPayload encodedPayload = (EncodedPayload) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
