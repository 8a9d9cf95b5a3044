package unnamed;

import java.io.IOException;

public final class ObjectEncoder implements ResultCallback4 {
    public static final ObjectEncoder INSTANCE = new ObjectEncoder();

    static {
        // Nested field descriptors for tags 1 to 3.
        DescriptorCache.add(FieldDescriptors.of(ProtoField.class, Tags.with(FieldDescriptors.of(ProtoField.class, Tags.with(FieldDescriptors.of(ProtoField.class, new ProtoTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
