/*
 * Protobuf-lite message with two string fields and presence bits in bitField0_. newInstance
 * answers the runtime's integer codes: 1 gives byte 1, 3 the field info, 4 a new message, 5 a
 * builder, 6 the shared default instance, and any other code null.
 */
package unnamed;

public final class StringPairProtoMessage extends ProtoBase
    implements
    MessageLiteOrBuilder {
  // fields are read reflectively by the runtime through the message info
  private int bitField0_;
  /**
   * Both strings start empty, so an unset field reads as "" and not null.
   */
  private String firstText_ = "";
  private String secondText_ = "";

  @Override
  public final Object newInstance(
      int method, ProtoBase other) {
    int methodToDispatch = method;
    switch (methodToDispatch) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info = "";
        return new ProtoInfo(
            DEFAULT_INSTANCE,
            info, objects);
      }
      case 4: {
        return new StringPairProtoMessage();
      }
      case 5: {
        // The builder starts from DEFAULT_INSTANCE, so its fields begin empty.
        return new StringPairMessageBuilder(DEFAULT_INSTANCE);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  private static final StringPairProtoMessage DEFAULT_INSTANCE;
  static {
    StringPairProtoMessage defaultInstance = new StringPairProtoMessage();
    // Registered under this class before the field is assigned, and the same instance is returned
    // for code 6.
    registerDefaultInstance(StringPairProtoMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
}
