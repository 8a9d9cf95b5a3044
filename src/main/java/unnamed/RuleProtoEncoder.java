/*
 * Singleton shared through a. Its static block runs once, when the class loads, and registers with
 * ProtoRegistry2 a Rule field spec built by nesting single-entry maps with the values 1 through 5.
 */
package unnamed;

import java.io.IOException;

public final class RuleProtoEncoder implements ResultCallback4 {
    public static final RuleProtoEncoder a = new RuleProtoEncoder();

    static {
        ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.of(PoiUtils.newSingletonMap(Rule.class, FieldSpec.of(PoiUtils.newSingletonMap(Rule.class, FieldSpec.of(PoiUtils.newSingletonMap(Rule.class, FieldSpec.of(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage)obj;
        ValueWriter2 valueWriter = (ValueWriter2)obj2;
        throw null;
    }
}
