/*
 * Registers one default instance with ProtoBase at class load and answers numbered dispatch
 * requests. Every new instance starts with entries holding the static ProtoEmptyListHolder.EMPTY
 * list.
 */
package unnamed;

public final class SettingsProtoMessage extends ProtoBase implements MessageLiteOrBuilder {
  private static final SettingsProtoMessage DEFAULT_INSTANCE;
  private int bitField0;
  private ProtoMessage29 config;
  private ProtoLiteFieldList entries = ProtoEmptyListHolder.EMPTY;

  static {
    DEFAULT_INSTANCE = new SettingsProtoMessage();
    ProtoBase.registerDefaultInstance(SettingsProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int i, ProtoBase protoBase) {
    // After the shift by one, 1 gives byte 1, 3 a ProtoInfo, 4 a new message, 5 a
    // DefaultInstanceBuilder and 6 DEFAULT_INSTANCE, while other codes return null.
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
          return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
        }
        return new SettingsProtoMessage();
      }
      Object[] objects = {
          "",
          "",
          ""
      };
      SettingsProtoMessage instance = DEFAULT_INSTANCE;
      return new ProtoInfo(instance, "", objects);
    }
    return (byte) 1;
  }
}
