/*
 * Singleton encoder for rule records into a value writer; its static setup builds rule property
 * metadata from an int value numbered 1, wraps it with 2 and passes the result to the registry
 * builder.
 */
package unnamed;

import java.io.IOException;

public final class ZfaEncoder7 implements ResultCallback4 {
    public static final ZfaEncoder7 INSTANCE = new ZfaEncoder7();

    static {
        Class<Rule> c = Rule.class;
        ProtoRegistry2.build(PropertyBuilder.withProperty(Rule.class, TagWrapper.wrap(PropertyBuilder.withProperty(c, new ProtobufIntValueImpl(1)), 2)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object target) throws IOException {
        RuleRecord record = (RuleRecord) obj;
        ValueWriter2 writer = (ValueWriter2) target;
        throw null;
    }
}
