/*
 * Singleton encoder whose class initialization registers a nested field description for
 * EncodedValue with EncoderRegistry.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder3 implements ResultCallback4 {
    public static final ProtoEncoder3 INSTANCE;

    static {
        INSTANCE = new ProtoEncoder3();
        Class<EncodedValue> innerType = EncodedValue.class;
        Class<EncodedValue> middleType = EncodedValue.class;
        // Built from the inside out: a TagSpec(1) field is wrapped, given tag 2, wrapped again,
        // given tag 3, and wrapped once more before registration.
        EncoderRegistry.register(FieldChain.wrap(EncodedValue.class,
                TagChain.withTag(FieldChain.wrap(middleType,
                        TagChain.withTag(FieldChain.wrap(innerType, new TagSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        EncodedPayload payload = (EncodedPayload) obj1;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
