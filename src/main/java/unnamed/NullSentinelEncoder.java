/*
 * Singleton encoder for NullSentinel values; when the class loads, it registers with
 * ProtoRegistry2 a property map holding one ProtoTag with tag 1.
 */
package unnamed;

import java.io.IOException;

public final class NullSentinelEncoder implements ResultCallback4 {
    public static final NullSentinelEncoder INSTANCE = new NullSentinelEncoder();

    static {
        ProtoRegistry2.register(PropertyMaps.single(ProtoTag.class, new ProtoTagImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NullSentinel nullSentinel = (NullSentinel) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
