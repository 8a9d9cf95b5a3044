/*
 * Singleton encoder taking an EncodedRecord and a ValueWriter2. Loading the class first builds
 * field descriptors from a one-entry map of FieldTag to FieldTagValue(1).
 */
package unnamed;

import java.io.IOException;

public final class FieldTagEncoder implements ResultCallback4 {
    public static final FieldTagEncoder INSTANCE = new FieldTagEncoder();

    static {
        FieldDescriptors.describe(ClassMaps.singleton(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
