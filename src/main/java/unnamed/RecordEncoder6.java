/*
 * Registers field metadata for ProtoRecordField when the class loads and exposes a single shared
 * encoder instance.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder6 implements Encoder {
    public static final RecordEncoder6 INSTANCE = new RecordEncoder6();

    static {
        Class<ProtoRecordField> c = ProtoRecordField.class;
        Class<ProtoRecordField> c1 = ProtoRecordField.class;
        Class<ProtoRecordField> c2 = ProtoRecordField.class;
        // The chain is built inside out: a ProtobufIntValueImpl with 1 is wrapped by
        // FieldSteps.next with 2, then 3 and 4, and the outermost result is registered.
        ProtoRegistry2.register(FieldProperties.with(ProtoRecordField.class, FieldSteps.next(FieldProperties.with(c2, FieldSteps.next(FieldProperties.with(c1, FieldSteps.next(FieldProperties.with(c, new ProtobufIntValueImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so arguments of the wrong type fail with ClassCastException.
        EncodedRecord record = (EncodedRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
