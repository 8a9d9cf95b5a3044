/*
 * Supplies a transport by asking the encoding factory for one named "FIREBASE_ML_SDK" with json
 * encoding and the default transform on every get call.
 */
package unnamed;

public final class MlTransportFactory implements ComponentSupplier {
    public final EncodingFactory transport;

    public MlTransportFactory(EncodingFactory encodingFactory) {
        this.transport = encodingFactory;
    }

    @Override // unnamed.ComponentSupplier
    public final Object get() {
        return this.transport.create("FIREBASE_ML_SDK", new EncodingSpec("json"), TransportTransform.DEFAULT);
    }
}
