/*
 * Protobuf-lite style message holding flags, a timestamp and a repeated items field. Its default
 * instance is registered at class load, and dynamicMethod answers the runtime's requests.
 */
package unnamed;

public final class ProtoMessage25 extends ProtoBase implements ProtoMessageOrBuilder {
  private static final ProtoMessage25 DEFAULT_INSTANCE;

  static {
    ProtoMessage25 messageLite = new ProtoMessage25();
    DEFAULT_INSTANCE = messageLite;
    ProtoBase.registerDefaultInstance(ProtoMessage25.class, messageLite);
  }

  private int flags;
  private long timestamp;
  private RepeatedField items = EmptyUnknownFields.EMPTY;

  @Override
  public final Object dynamicMethod(int method, ProtoBase arg1) {
    // Codes are shifted by one: 1 returns byte 1, 4 a new instance, 5 a ScopedBinding, 6 the
    // default; 2 and unknown codes return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 3:
        return new ProtoMessage25();
      case 4:
        return new ScopedBinding(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
