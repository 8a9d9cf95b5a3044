/*
 * Encoder for EncodedPayload values whose encode casts both arguments, then always throws
 * NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class ObjectEncoder3 implements ResultCallback4 {
    public static final ObjectEncoder3 INSTANCE = new ObjectEncoder3();

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        EncodedPayload payload = (EncodedPayload) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }

    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        // On class load, nests FieldAnnotation property maps tagged 1, 2 and 3 and registers the
        // result with ProtoRegistry2.
        ProtoRegistry2.register(PropertyMaps.with(cls, PropertyTags.tagged(PropertyMaps.with(cls, PropertyTags.tagged(PropertyMaps.with(cls, new TagProperty(1)), 2)), 3)));
    }
}
