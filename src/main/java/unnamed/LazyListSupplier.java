/*
 * Lazily produces a value chosen by the kind byte. Kind 0 calls a wrapped supplier for a List and
 * falls back to EmptyList.INSTANCE when it throws SSLPeerUnverifiedException. Every other kind
 * collects the descriptors of a GeneratedDescriptor's type-parameter serializers and hands them to
 * ProtoHelpers.toArray2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class LazyListSupplier implements Function0 {
    public final byte kind;
    public final Object source;

    public LazyListSupplier(Object src, byte kind) {
        this.kind = kind;
        this.source = src;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object src = this.source;
        switch (kind) {
            case (byte) 0:
                Function0 supplier = (Function0) src;
                List list;
                try {
                    // invoke() may throw this without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) supplier.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            // Only kind 0 returns inside the switch; the default case falls out of it into the
            // descriptor branch below.
            default:
        }
        GeneratedDescriptor descriptor = (GeneratedDescriptor) src;
        ParameterizedSerializer serializer = descriptor.serializer;
        // With no serializer, or no type-parameter serializers, arrayList stays null and toArray2
        // receives null. Otherwise the list is sized to the array length, so two serializers give
        // two descriptors in the same order.
        DescriptorSerializer[] typeParametersSerializers = serializer != null ? serializer.typeParametersSerializers() : null;
        ArrayList arrayList = null;
        if (typeParametersSerializers != null) {
            arrayList = new ArrayList(typeParametersSerializers.length);
            for (DescriptorSerializer typeSerializer : typeParametersSerializers) {
                arrayList.add(typeSerializer.getDescriptor());
            }
        }
        return ProtoHelpers.toArray2(arrayList);
    }
}
