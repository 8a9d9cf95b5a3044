/*
 * Protobuf-lite style message with five int fields, a float and a nested DoubleFlagMessage,
 * registered as its class's default instance when the class loads. invokeMethod switches on method
 * minus one: 0 returns the memoized state, 2 a MessageInfoData built from the default instance, an
 * info string and an object array, 3 a new empty instance, 4 a builder over the default instance
 * and 5 the default instance itself. Any other value stores 1 or 0 into memoizedState, depending
 * on whether arg is non-null, and returns null.
 */
package unnamed;

public final class ProtoMessage43 extends ProtoBase implements MessageLiteOrBuilder {

  private static final ProtoMessage43 DEFAULT_INSTANCE = new ProtoMessage43();

  private int zbd;
  private int zbe;
  private int zbf;
  private int zbg;
  private int zbh;
  private float zbi;
  private DoubleFlagMessage zbj;

  static {
    registerDefaultInstance(ProtoMessage43.class, DEFAULT_INSTANCE);
  }

  /**
   * Starts at 2 until the default branch overwrites it with 0 or 1.
   */
  private byte memoizedState = 2;
  @Override
  public final Object invokeMethod(
      int method,
      ProtoBase arg) {
    // Example: method 1 maps to case 0, while method 2 has no case and lands in default along with
    // every value from 7 up.
    switch (method - 1) {
      case 0:
        return memoizedState;
      case 2:
          {
            Object[] objects = new Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
              "",
            };
            String info =
                "";
            return new MessageInfoData(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new ProtoMessage43();
      case 4:
        return new ProtoMessage43Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        memoizedState = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

}
