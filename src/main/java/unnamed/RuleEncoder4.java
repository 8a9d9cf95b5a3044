/*
 * Singleton encoder for RuleRecord values. Loading the class registers a schema for Rule.
 */
package unnamed;

import java.io.IOException;

public final class RuleEncoder4 implements ResultCallback4 {

    public static final RuleEncoder4 INSTANCE;

    static {
        INSTANCE = new RuleEncoder4();
        Class<Rule> rule = Rule.class;
        // The schema is built from the inside out: PoiUtils.describe starts from
        // ProtobufIntValueImpl(1), and four FieldSpec.withTag wraps then add tags 2 to 5.
        ProtoRegistry2.register(PoiUtils.describe(rule, FieldSpec.withTag(PoiUtils.describe(rule, FieldSpec.withTag(PoiUtils.describe(rule, FieldSpec.withTag(PoiUtils.describe(rule, FieldSpec.withTag(PoiUtils.describe(rule, new ProtobufIntValueImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RuleRecord arrayEncoder = (RuleRecord) obj;
        ValueWriter2 fieldValueEncoder = (ValueWriter2) obj2;
        throw null;
    }
}
