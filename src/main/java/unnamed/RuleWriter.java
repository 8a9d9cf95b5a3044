/*
 * Singleton writer whose class initializer registers nested Rule tag maps with ProtoRegistry.
 */
package unnamed;

import java.io.IOException;

public final class RuleWriter implements ObjectWriter {
    public static final RuleWriter INSTANCE = new RuleWriter();

    @Override
    public final void write(Object value, Object writer) throws IOException {
        EncodedRecord v = (EncodedRecord) value;
        WriterContext d = (WriterContext) writer;
        throw null;
    }

    static {
        // Builds five nested single-entry maps keyed by Rule.class. The innermost holds an int
        // value of 1, and each outer map wraps the next in a FieldSpec with tag 2, 3, 4 and 5 in
        // turn.
        ProtoRegistry.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)), 3)), 4)), 5)));
    }
}
