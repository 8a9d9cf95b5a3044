/*
 * Offers a shared singleton encoder callback. Its class initializer passes ProtoRegistry2.build an
 * annotated field descriptor, built from an Encoder2 and wrapped by CryptoHelper.wrapUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRegistrar implements ResultCallback4 {
    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();

    static {
        ProtoRegistry2.build(ProtoRegistry2.annotate(FieldMetadata.class,
                CryptoHelper.wrapUnmodifiable(ProtoRegistry2.annotate(FieldMetadata.class, new Encoder2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectWriterTarget target = (ObjectWriterTarget) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
