/*
 * Singleton encoder for EncodedPayload values. The static block registers the nested field
 * descriptor chain once, when the class is first initialized and after INSTANCE exists.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder3 implements ResultCallback4 {
    public static final MessageEncoder3 INSTANCE = new MessageEncoder3();

    static {
        // Nested field descriptors for tags 1 to 4.
        DescriptorCache.add(FieldDescriptors.of(ProtoField.class, Tags.with(FieldDescriptors.of(ProtoField.class, Tags.with(FieldDescriptors.of(ProtoField.class, Tags.with(FieldDescriptors.of(ProtoField.class, new ProtoTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be an EncodedPayload and a ValueWriter2, or the casts throw
        // ClassCastException.
        EncodedPayload payload = (EncodedPayload) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
