/*
 * Encoder singleton for RuleRecord values. Loading the class registers with ProtoRegistry2 an
 * outer PoiUtils.newSingletonMap for Rule.class. It wraps an inner map around
 * ProtobufIntValueImpl(1), annotated with 2 through FieldSpec.
 */
package unnamed;

import java.io.IOException;

public final class ZfaEncoder3 implements ResultCallback4 {
    public static final ZfaEncoder3 INSTANCE = new ZfaEncoder3();

    static {
        Class<Rule> fieldClass = Rule.class;
        ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.annotate(PoiUtils.newSingletonMap(fieldClass, new ProtobufIntValueImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        RuleRecord record = (RuleRecord) value;
        ValueWriter2 valueWriter2 = (ValueWriter2) context;
        throw null;
    }
}
