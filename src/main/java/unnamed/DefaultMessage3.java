/*
 * Protobuf-lite message class whose single default instance is created and registered with
 * ProtoBase when the class loads.
 */
package unnamed;

/**
 * Lite protocol buffer message.
 */
public final class DefaultMessage3 extends ProtoBase implements MessageLiteOrBuilder {

  /** The default instance. */
  private static final DefaultMessage3 defaultInstance;

  static {
    defaultInstance = new DefaultMessage3();
    ProtoBase.registerDefaultInstance(DefaultMessage3.class, defaultInstance);
  }

  private UnknownFieldSet unknownFields = EmptyUnknownFields.INSTANCE;

  @Override
  public final Object dynamicMethod(int method, ProtoBase arg) {
    // Method codes are offset by one. Code 1 returns the byte 1, code 3 the schema info, 4 a new
    // instance, 5 a builder over the default and 6 the default itself; code 2 and all other codes
    // give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2:
        {
          String info = "";
          Object[] objects = {"", EntryMessage.class};
          return new ProtoInfo(defaultInstance, info, objects);
        }

      case 3:
        return new DefaultMessage3();

      case 4:
        return new DefaultInstanceBuilder(defaultInstance);

      case 5:
        return defaultInstance;

      default:
        return null;
    }
  }
}
