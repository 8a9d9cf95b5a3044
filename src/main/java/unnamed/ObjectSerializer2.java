/*
 * Singleton serializer callback whose class initializer registers a protobuf field description for
 * Rule with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class ObjectSerializer2 implements ResultCallback4 {
    public static final ObjectSerializer2 INSTANCE = new ObjectSerializer2();

    @Override // unnamed.ResultCallback4
    public final void write(Object in, Object out) throws IOException {
        EncodablePayload payload = (EncodablePayload) in;
        ValueWriter2 writer = (ValueWriter2) out;
        throw null;
    }

    static {
        // Builds nested singleton maps keyed by Rule.class that pair a protobuf int value with a
        // field spec, and registers them once when the class loads.
        Class<Rule> class_ = Rule.class;
        ProtoRegistry2.of(PoiUtils.newSingletonMap(Rule.class, FieldSpec.of(PoiUtils.newSingletonMap(class_, new ProtobufIntValueImpl(1)), 2)));
    }
}
