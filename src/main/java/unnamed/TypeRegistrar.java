/*
 * Shared INSTANCE of a ResultCallback4 whose encode expects an EncodableMessage and a
 * ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class TypeRegistrar implements ResultCallback4 {

    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableMessage message = (EncodableMessage) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }

    static {
        // Runs once during class initialization: starting from new Encoder2(1), it alternates
        // ProtoRegistry2.annotate with FieldMetadata.class and CryptoHelper.withTag with tags 2 to
        // 6, then passes the last annotation to ProtoRegistry2.finish.
        ProtoRegistry2.finish(ProtoRegistry2.annotate(FieldMetadata.class,
                CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class,
                CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class,
                CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class,
                CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class,
                CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, new Encoder2(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
