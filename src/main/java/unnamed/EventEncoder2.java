/*
 * Shared encoder for EncodableEvent values written through a ValueWriter2. Loading the class
 * registers an EncodedMessage descriptor with ProtoRegistry2, built by three nested describe
 * calls.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder2 implements ResultCallback4 {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    static {
        // The innermost describe gets FieldSpec2(1). Each outer layer wraps the previous result
        // through Errors.withTag, with 2 and then 3.
        FieldSpec2 fieldSpec2 = new FieldSpec2(1);
        Class<EncodedMessage> messageClass = EncodedMessage.class;
        Class<EncodedMessage> messageClass2 = EncodedMessage.class;
        ProtoRegistry2.register(FieldDescriptorFactory.describe(EncodedMessage.class, Errors.withTag(FieldDescriptorFactory.describe(messageClass2, Errors.withTag(FieldDescriptorFactory.describe(messageClass, fieldSpec2), 2)), 3)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableEvent encodableEvent = (EncodableEvent) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
