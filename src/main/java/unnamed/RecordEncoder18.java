/*
 * Singleton encoder for EncodedRecord values. Loading the class registers a FieldAnnotation schema
 * with a single descriptor built from FieldSpec2(1).
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder18 implements ResultCallback4 {

    public static final RecordEncoder18 INSTANCE;

    static {
        INSTANCE = new RecordEncoder18();
        ProtoRegistry2.register(FieldDescriptorFactory.describe(FieldAnnotation.class, new FieldSpec2(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord arrayEncoder = (EncodedRecord) obj;
        ValueWriter2 fieldValueEncoder = (ValueWriter2) obj2;
        throw null;
    }
}
