/*
 * Singleton encoder whose class initialization registers with ProtoRegistry2 a set of nested
 * singleton maps keyed by Rule.class, tagged 3, 2 and 1 from the outer map to the inner one.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter4 implements ResultCallback4 {
    public static final MessageWriter4 INSTANCE = new MessageWriter4();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }

    static {
        ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, FieldSpec.withTag(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)), 3)));
    }
}
