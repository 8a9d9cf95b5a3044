/*
 * Hands each byte array input, together with a new ByteSink and false, to binaryEncoder.a, and
 * always returns null, so the sink is never passed back to the caller.
 */
package unnamed;

public final class ByteArrayConsumer implements Transformer {
  public final ads_mobile_sdk.el3 binaryEncoder;

  public ByteArrayConsumer(ads_mobile_sdk.el3 binaryEncoder) {
    this.binaryEncoder = binaryEncoder;
  }

  @Override
  public final Object apply(Object input) {
    byte[] bytes = (byte[]) input;
    ByteSink sink = new ByteSink();
    binaryEncoder.a(sink, bytes, false);
    return null;
  }
}
