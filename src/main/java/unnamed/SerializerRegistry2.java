/*
 * Registers a FieldMetadata annotation chain with ProtoRegistry2 when the class is initialized,
 * and serves as the shared ResultCallback4 whose write takes an EncodedRecord value and a
 * ValueWriter2 context. The chain is built innermost first: the Encoder2 with tag 1 is annotated,
 * then each CryptoHelper.withTag result is annotated again, so the outermost layer carries tag 10.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistry2 implements ResultCallback4 {
    /**
     * Created during class initialization just before the registration block, because static
     * initializers run in textual order.
     */
    public static final SerializerRegistry2 INSTANCE = new SerializerRegistry2();

    static {
        // Nested field descriptors, tagged 1 to 10.
        ProtoRegistry2.register(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.withTag(ProtoRegistry2.annotate(FieldMetadata.class, new Encoder2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void write(Object value, Object context) throws IOException {
        EncodedRecord record = (EncodedRecord) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
