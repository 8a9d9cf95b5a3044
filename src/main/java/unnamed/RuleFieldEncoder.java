/*
 * Single shared field encoder for Rule records whose descriptors are built once when the class
 * loads.
 */
package unnamed;

import java.io.IOException;

public final class RuleFieldEncoder implements ResultCallback4 {
    public static final RuleFieldEncoder INSTANCE = new RuleFieldEncoder();

    static {
        // Two Rule entries are nested: the inner one built from ProtobufIntValueImpl(1), the outer
        // wrapper adding tag 2.
        FieldDescriptors.build(PoiUtils.newSingletonMap(Rule.class,
                FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // Arguments must be an EncodedRecord and a ValueWriter2, or the casts throw.
        EncodedRecord value2 = (EncodedRecord) value;
        ValueWriter2 writer2 = (ValueWriter2) writer;
        throw null;
    }
}
