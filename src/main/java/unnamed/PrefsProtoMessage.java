/*
 * Protobuf-lite message holding an int version and three nested settings messages, with presence
 * bits in bitField0_. newInstance maps integer method codes to results: 1 gives byte 1, 3 gives
 * the field info, 4 a new empty message, 5 a builder on the default instance, and 6 the default
 * instance itself.
 */
package unnamed;

public final class PrefsProtoMessage extends ProtoBase
    implements
    MessageLiteOrBuilder {
  // fields are read reflectively by the runtime through the message info
  private int bitField0_;
  private int version_;
  private PrimarySettings primarySettings_;
  private SecondarySettings secondarySettings_;
  private ExtraSettings extraSettings_;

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
          FieldVerifier.INSTANCE,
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
        return new PrefsProtoMessage();
      }
      case 5: {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      default: {
        // Codes not listed, such as 0, 2 or 7, return null.
        return null;
      }
    }
  }

  private static final PrefsProtoMessage DEFAULT_INSTANCE;
  static {
    PrefsProtoMessage defaultInstance = new PrefsProtoMessage();
    // Registered with the base class under this class, so a lookup by class finds the same object
    // that code 6 returns.
    registerDefaultInstance(PrefsProtoMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
}
