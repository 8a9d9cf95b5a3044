/*
 * A supplier whose kind chooses what invoke returns. For kind 0 the target is a
 * GeneratedDescriptor and the result is its generated serializer's child serializers; for any
 * other kind the target is an ArrayList and the first element's provide result is returned.
 */
package unnamed;

import java.util.ArrayList;

public final class SerializerProvider implements Function0 {
    public final byte kind;
    public final Object target;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChildSerializerSource source = ((GeneratedDescriptor) target).generatedSerializer;
                ValueSerializer[] serializers;
                if (source != null) {
                    serializers = source.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                // A missing source and a null array both fall back to the shared empty serializer
                // array.
                serializers = AdFreeChecker.emptySerializers;
                return serializers;
            default:
                return ((ElementProvider) ((ArrayList) target).get(0)).provide();
        }
    }

    public SerializerProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
