/*
 * Protobuf-lite style message with one shared default instance, zbb, which is registered with
 * ProtoBase when the class loads. Generic message operations go through dynamicMethod.
 */
package unnamed;

public final class ProtoOneofMessage extends ProtoBase implements MessageLiteOrBuilder {
  private static final ProtoOneofMessage zbb = new ProtoOneofMessage();
  private int zbd;
  private Object zbf;
  private int zbe = 0;
  private String zbg = "";
  private String zbh = "";
  private BaseRecord zbi = BaseRecord.EMPTY;

  static {
    ProtoBase.registerDefaultInstance(ProtoOneofMessage.class, zbb);
  }

  // Answers the generic message operations selected by the method code
  @Override
  public final Object dynamicMethod(int method, ProtoBase arg0) {
    // The code is shifted down by one: method 1 returns 1, 3 returns message info built from zbb,
    // 4 a new instance, 5 a builder over zbb, 6 zbb itself, and any other code, 2 included,
    // returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", "", "", "", EmbeddedMessage.class, NestedMessage.class, ""};
        return new ProtoInfo(zbb, "", objects);
      case 3:
        return new ProtoOneofMessage();
      case 4:
        return new ProtoBuilder(zbb);
      case 5:
        return zbb;
      default:
        return null;
    }
  }
}
