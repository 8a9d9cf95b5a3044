/*
 * A singleton encoder callback for ThrowingHolder values. Loading the class registers with
 * ProtoRegistry2 a singleton map from Rule.class to a protobuf int value of 1.
 */
package unnamed;

import java.io.IOException;

public final class RuleEncoder2 implements ResultCallback4 {


    public static final RuleEncoder2 INSTANCE = new RuleEncoder2();

    static {
        ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ThrowingHolder holder = (ThrowingHolder) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
