/*
 * Shared encoder for ProtoRecord2 values written through a ValueWriter2. Class loading creates
 * INSTANCE and registers an EncodedMessage descriptor with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRecordEncoder implements ResultCallback4 {

    public static final ProtoRecordEncoder INSTANCE;

    static {
        ProtoRecordEncoder returnObject2 = new ProtoRecordEncoder();
        // INSTANCE is set first, before the registration call runs.
        INSTANCE = returnObject2;
        // The descriptor is nested the same way throughout: FieldSpec2(1) is innermost, wrapped
        // with 2 and then 3 through Errors.withTag.
        FieldSpec2 fieldSpec2 = new FieldSpec2(1);
        Class<EncodedMessage> messageClass = EncodedMessage.class;
        Class<EncodedMessage> collapseSynthetic = EncodedMessage.class;
        ProtoRegistry2.register(FieldDescriptorFactory.describe(EncodedMessage.class, Errors.withTag(FieldDescriptorFactory.describe(collapseSynthetic, Errors.withTag(FieldDescriptorFactory.describe(messageClass, fieldSpec2), 2)), 3)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoRecord2 sdkTelemetryEvent = (ProtoRecord2) obj;
        ValueWriter2 mapObject2 = (ValueWriter2) obj2;
        throw null;
    }
}
