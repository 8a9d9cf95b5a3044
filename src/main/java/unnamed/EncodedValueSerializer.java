/*
 * Serves as a singleton encoder for encoded values. Loading the class runs a static block that
 * registers, with the proto registry, a nested field description built from spec 1 and wrapped
 * with tag 2.
 */
package unnamed;

import java.io.IOException;

public final class EncodedValueSerializer implements ResultCallback4 {

    public static final EncodedValueSerializer INSTANCE = new EncodedValueSerializer();

    static {
        ProtoRegistry2.register(FieldDescriptorFactory.describe(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.describe(FieldAnnotation.class, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedValue encodedValue = (EncodedValue) obj;
        ValueWriter2 protoValueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
