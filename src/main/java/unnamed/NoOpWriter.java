/*
 * Singleton ResultCallback4 whose class initialization registers a FieldTag mapping with
 * ProtoRegistry2. encode casts its arguments to EncodedRecord and ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class NoOpWriter implements ResultCallback4 {
    public static final NoOpWriter INSTANCE = new NoOpWriter();

    static {
        ProtoRegistry2.register(MapBuilder.of(FieldTag.class, new ProtobufIntValueImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
