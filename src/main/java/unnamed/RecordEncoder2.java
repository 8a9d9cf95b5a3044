/*
 * Singleton encoder. Loading the class, for example by reading INSTANCE, registers a
 * ProtobufTag-based field descriptor with ProtoRegistry2 in the static block.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder2 implements ResultCallback4 {
    public static final RecordEncoder2 INSTANCE = new RecordEncoder2();

    static {
        ProtoRegistry2.register(FieldDescriptorFactory.create(ProtobufTag.class, Errors.wrap(FieldDescriptorFactory.create(ProtobufTag.class, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        EncodedRecord record = (EncodedRecord) o;
        ValueWriter2 context = (ValueWriter2) o1;
        throw null;
    }
}
