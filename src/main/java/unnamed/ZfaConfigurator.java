/*
 * Singleton encoder for LogEventRecord values. When the class loads, it registers a schema keyed
 * on Rule with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class ZfaConfigurator implements ResultCallback4 {
    public static final ZfaConfigurator INSTANCE = new ZfaConfigurator();

    static {
        // The nesting is built from the inside out: an int value of 1 comes first, then tags 2
        // through 8 are applied in turn, and each step is wrapped again in a singleton map keyed
        // by Rule.class.
        ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        LogEventRecord record = (LogEventRecord) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
