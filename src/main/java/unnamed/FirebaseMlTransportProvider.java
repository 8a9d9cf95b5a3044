/*
 * Returns, on each get call, a transport created by transportFactory for FIREBASE_ML_SDK with a
 * proto EncodingSpec and an EncodingTransformer built with 12.
 */
package unnamed;

public final class FirebaseMlTransportProvider implements ComponentSupplier {
    public final EncodingFactory transportFactory;

    public FirebaseMlTransportProvider(final EncodingFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return (Object) this.transportFactory.create("FIREBASE_ML_SDK", new EncodingSpec("proto"), new EncodingTransformer((byte) 12));
    }
}
