/*
 * Registers one default instance with ProtoBase at class load, and dispatch answers numbered
 * requests with a constant byte, schema info, a new message, a builder or that default instance.
 */
package unnamed;

public final class ScaledMessage extends ProtoBase implements MessageLiteOrBuilder {
  private static final ScaledMessage DEFAULT_INSTANCE;
  private int bitField0;
  private int bitField1;
  private int version = -1;
  private float scale = 1.0f;

  static {
    DEFAULT_INSTANCE = new ScaledMessage();
    ProtoBase.registerDefaultInstance(ScaledMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int i, ProtoBase protoBase) {
    // Codes are shifted down by one: 1 gives byte 1, 3 the ProtoInfo, 4 a new message, 5 a
    // LiteMessageBuilder and 6 DEFAULT_INSTANCE, while any other code, such as 2, returns null.
    int index = i - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new LiteMessageBuilder(DEFAULT_INSTANCE);
        }
        return new ScaledMessage();
      }
      Object[] objects = {
          "",
          "",
          "",
          ""
      };
      ScaledMessage instance = DEFAULT_INSTANCE;
      return new ProtoInfo(instance, "", objects);
    }
    return (byte) 1;
  }
}
