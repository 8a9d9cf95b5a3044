/*
 * Singleton Encoder for MessageValue objects written to a ValueWriter2. Its static block registers
 * a three-level FieldMetadata message description with ProtoRegistry2 when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class Writer2 implements Encoder {

    public static final Writer2 INSTANCE = new Writer2();

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        MessageValue value = ((MessageValue) obj);
        ValueWriter2 writer = ((ValueWriter2) obj1);
        throw null;
    }

    static {
        // Encoder2 with 1 is wrapped as field 2, and that result as field 3, each layer through
        // CryptoHelper.wrapUnmodifiable.
        ProtoRegistry2.register(ProtoRegistry2.forMessage
                (FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.forMessage
                        (FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.forMessage
                                (FieldMetadata.class, new Encoder2(1)), 2)), 3)));
    }

}
