package unnamed;

/**
 * Protobuf-lite style message with an int field and an Object field. invokeMethod takes a 1-based
 * code: 1 gives the initialized byte, 3 schema info from the default instance, 4 a new message, 5
 * a ProtoLiteInstanceWrapper around the default, 6 the default itself; every other code returns
 * null.
 */
public final class StringPairMessage extends ProtoBase implements ProtoOrBuilder {
   private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
   private int zbd = 0;
   private Object zbe;

   static {
      ProtoBase.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object invokeMethod(int method, ProtoBase arg) {
      // For example, code 6 gives case 5 and returns the shared default instance.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fields = new Object[]{"", ""};
         StringPairMessage instance = DEFAULT_INSTANCE;
         return new ProtoInfo(instance, "", fields);
      case 3:
         return new StringPairMessage();
      case 4:
         return new ProtoLiteInstanceWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
