/*
 * Singleton ResultCallback4 for EncodedLogEntry values.
 */
package unnamed;

import java.io.IOException;

public final class EncodedLogEntryEncoder implements ResultCallback4 {
    public static final EncodedLogEntryEncoder INSTANCE = new EncodedLogEntryEncoder();

    static {
        // Runs once, when the class is first initialized, registering a descriptor built from
        // FieldAnnotation and field index 1.
        ProtoRegistry2.register(FieldDescriptorFactory.create(FieldAnnotation.class, new FieldIndex(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedLogEntry encodedLogEntry = (EncodedLogEntry) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
