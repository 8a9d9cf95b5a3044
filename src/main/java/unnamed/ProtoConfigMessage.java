package unnamed;

/**
 * Protobuf-lite style message with two submessage fields and an int field. invokeMethod takes a
 * 1-based code: 1 gives the initialized byte, 3 schema info from the default instance, 4 a new
 * message, 5 a BaseWrapper around the default, 6 the default itself.
 */
public final class ProtoConfigMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
   private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
   private ModelMessage2 zze;
   private LongValueMessage zzf;
   private int zzd;

   static {
      GeneratedMessageLite2.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object invokeMethod(int method) {
      // Unlike the other messages here, codes other than 1 and 3 to 6 throw instead of returning
      // null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         ProtoConfigMessage instance = DEFAULT_INSTANCE;
         return new ProtoFactory(instance, "", objects);
      case 3:
         return new ProtoConfigMessage();
      case 4:
         return new BaseWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
