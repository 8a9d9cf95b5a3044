/*
 * Singleton encoder whose static block, run once at class initialisation, registers a
 * FieldAnnotation descriptor built from FieldSpec2(1) with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class RecordPayloadEncoder2 implements ResultCallback4 {
    public static final RecordPayloadEncoder2 INSTANCE = new RecordPayloadEncoder2();

    static {
        ProtoRegistry2.register(FieldDescriptorFactory.descriptorFor(FieldAnnotation.class, new FieldSpec2(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecordPayload payload = (RecordPayload) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
