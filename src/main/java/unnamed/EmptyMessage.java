/*
 * A message type with no fields that answers the generic dynamicMethod requests around one shared
 * default instance.
 */
package unnamed;

public final class EmptyMessage extends ProtoBase implements MessageLiteOrBuilder {
  private static final EmptyMessage defaultInstance = new EmptyMessage();

  static {
    ProtoBase.registerDefaultInstance(EmptyMessage.class, EmptyMessage.defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, ProtoBase info) {
    // Requests count from 1: request 1 returns 1, 3 the schema info, 4 a fresh instance, 5 a
    // builder and 6 the default instance; others return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoInfo(
                EmptyMessage.defaultInstance,
                "\0\0",
                null);
      case 3:
        return new EmptyMessage();
      case 4:
        return new ProxyWrapper(EmptyMessage.defaultInstance);
      case 5:
        return EmptyMessage.defaultInstance;
      default:
        return null;
    }
  }
}
