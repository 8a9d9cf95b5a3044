/*
 * Shared single-instance encoder for ProtoRecord values written through a ValueWriter2. Loading
 * the class registers with ProtoRegistry2 a Rule map built from a ProtobufIntValueImpl(1) and
 * given tag 2.
 */
package unnamed;

import java.io.IOException;

public final class RuleSerializerHolder implements ResultCallback4 {
    public static final RuleSerializerHolder INSTANCE = new RuleSerializerHolder();

    static {
        ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.ofTag(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ProtoRecord protoRecord = (ProtoRecord)object;
        ValueWriter2 valueWriter2 = (ValueWriter2)object2;
        throw null;
    }
}
