/*
 * Registers a Rule schema with ProtoRegistry2 when the class first loads. The schema is built as
 * nested singleton maps keyed by Rule.class, with tags running outward from the innermost
 * ProtobufIntValueImpl(1) through 2 to 7. The class exposes one shared INSTANCE, whose write casts
 * its arguments to EncodedRecord and ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class EncodedRecordSerializer implements ResultCallback4 {
    public static final EncodedRecordSerializer INSTANCE = new EncodedRecordSerializer();

    static {
        ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        EncodedRecord record = (EncodedRecord) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
