/*
 * Declares a ResultCallback4 reached through the shared INSTANCE, whose encode casts its arguments
 * to ProtoMessageWrapper and ValueWriter2. Loading the class also registers a configuration with
 * ProtoRegistry2 that is built from nested single-entry maps keyed by Rule.class.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageEncoder2 implements ResultCallback4 {
    /**
     * The class holds no per-use fields, so this one instance can be reused by every caller.
     */
    public static final ProtoMessageEncoder2 INSTANCE = new ProtoMessageEncoder2();

    static {
        // This runs once, when the class is first initialized, such as on the first read of
        // INSTANCE. The innermost map holds ProtobufIntValueImpl(1), and each enclosing map wraps
        // the previous one in a FieldSpec with orders 2, 3, 4 and 5, up to 6 at the outermost.
        ProtoRegistry2.register(
                SingletonMaps.newSingletonMap(Rule.class,
                        FieldSpec.withOrder(
                                SingletonMaps.newSingletonMap(Rule.class,
                                        FieldSpec.withOrder(
                                                SingletonMaps.newSingletonMap(Rule.class,
                                                        FieldSpec.withOrder(
                                                                SingletonMaps.newSingletonMap(Rule.class,
                                                                        FieldSpec.withOrder(
                                                                                SingletonMaps.newSingletonMap(Rule.class,
                                                                                        FieldSpec.withOrder(
                                                                                                SingletonMaps.newSingletonMap(Rule.class,
                                                                                                        new ProtobufIntValueImpl(1)),
                                                                                                2)),
                                                                                3)),
                                                                4)),
                                                5)),
                                6)));
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ProtoMessageWrapper protoMessageWrapper = (ProtoMessageWrapper) o;
        final ValueWriter2 valueWriter2 = (ValueWriter2) o2;
        throw null;
    }
}
