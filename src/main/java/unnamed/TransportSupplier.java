/*
 * Builds the transport on every get call by asking the factory for the "FIREBASE_ML_SDK" transport
 * with a fresh "proto" EncodingSpec and the default payload transformer.
 */
package unnamed;

public final class TransportSupplier implements ComponentSupplier {
   public final TransportFactory transportFactory;

   public TransportSupplier(TransportFactory transportFactory) {
      this.transportFactory = transportFactory;
   }

   @Override
   public final Object get() {
      EncodingSpec encoding = new EncodingSpec("proto");
      PayloadTransformer transformer = PayloadTransformer.DEFAULT;
      return this.transportFactory.getTransport("FIREBASE_ML_SDK", encoding, transformer);
   }
}
