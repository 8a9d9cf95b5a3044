/*
 * Holds one shared encoder instance for EncodableRecord values written to a ValueWriter2. Its
 * static block builds FieldMetadata from Encoder2(1), wraps it with 2 and then with 3, and
 * completes it through ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder4 implements ResultCallback4 {
    public static final RecordEncoder4 INSTANCE = new RecordEncoder4();

    static {
		ProtoRegistry2.complete(ProtoRegistry2.with(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.with(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.with(FieldMetadata.class, new Encoder2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        EncodableRecord record = (EncodableRecord)value;
        ValueWriter2 writer = (ValueWriter2)output;
        throw null;
    }
}
