/*
 * Shared encoder instance. Loading the class registers with ProtoRegistry2 a descriptor built from
 * FieldMetadata.class and new Encoder2(1).
 */
package unnamed;

import java.io.IOException;

public final class QbaEncoder2 implements ResultCallback4 {
    public static final QbaEncoder2 INSTANCE = new QbaEncoder2();

    static {
        ProtoRegistry2.register(ProtoRegistry2.of(FieldMetadata.class, new Encoder2(1)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast first, so other types fail with ClassCastException.
        ProtoMetadata protoMetadata = (ProtoMetadata) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
