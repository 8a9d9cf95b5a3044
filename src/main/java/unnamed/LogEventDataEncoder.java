/*
 * Singleton encoder whose static block registers a nested field mapping with the proto registry:
 * three singleton maps keyed by Rule, where a protobuf int value of 1 is wrapped by FieldSpec tag
 * 2 and then tag 3.
 */
package unnamed;

import java.io.IOException;

public final class LogEventDataEncoder implements ResultCallback4 {
    public static final LogEventDataEncoder INSTANCE = new LogEventDataEncoder();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this
        // registration runs at class load.
        ProtoRegistry2.register(PoiUtils.newSingletonMap(
                Rule.class,
                FieldSpec.withTag(
                        PoiUtils.newSingletonMap(
                                Rule.class,
                                FieldSpec.withTag(
                                        PoiUtils.newSingletonMap(
                                                Rule.class,
                                                new ProtobufIntValueImpl(1)),
                                        2)),
                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventData logEventData = (LogEventData) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
