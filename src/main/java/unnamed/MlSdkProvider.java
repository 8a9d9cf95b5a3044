/*
 * On each get call, asks componentFactory to create a component named FIREBASE_ML_SDK with a proto
 * EncodingSpec and a ByteArrayConverter built with 5.
 */
package unnamed;

public final class MlSdkProvider implements ComponentSupplier {
  public final EncodingFactory componentFactory;

  public MlSdkProvider(EncodingFactory componentFactory) {
    this.componentFactory = componentFactory;
  }

  @Override
  public final Object get() {
    return componentFactory.create(
        "FIREBASE_ML_SDK",
        new EncodingSpec("proto"),
        new ByteArrayConverter((byte) 5));
  }
}
