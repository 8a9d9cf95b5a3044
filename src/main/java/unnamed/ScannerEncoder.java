/*
 * Encoder for SessionRecord values whose encode casts both arguments, then always throws
 * NullPointerException. Loading the class registers a FieldMetadata entry with Encoder2(1) in
 * ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class ScannerEncoder implements ResultCallback4 {
    public static final ScannerEncoder INSTANCE = new ScannerEncoder();

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        SessionRecord record = (SessionRecord) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }

    static {
        ProtoRegistry2.register(ProtoRegistry2.create(FieldMetadata.class, new Encoder2(1)));
    }
}
