/*
 * Lite protobuf message with three fields and a default instance registered when the class loads.
 * dispatch answers each runtime request by its code.
 */
package unnamed;

public final class ProtoMessage30 extends GeneratedMessageLite2 implements ProtoDispatcher {
   private static final ProtoMessage30 DEFAULT_INSTANCE;
   // Field names are resolved by name through the message schema.
   private int zzd;
   private SubMessage zze;
   private LiteMessage zzf;

   @Override
   public final Object dispatch(int method) {
      // Codes are 1-based: 1 returns the initialized byte 1, 3 the schema, 4 a new instance, 5 a
      // builder and 6 the default instance. Code 2 and any other code throw NullPointerException.
      int step = method - 1;
      Object result;
      switch(step) {
         case 0:
            byte initialized = (byte)1;
            return initialized;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            result = new MessageSchema(DEFAULT_INSTANCE, "", fields);
            break;
         case 3:
            result = new ProtoMessage30();
            break;
         case 4:
            result = new MessageBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         default:
            throw null;
      }

      return result;
   }

   static {
      ProtoMessage30 instance = new ProtoMessage30();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite2.registerDefaultInstance(ProtoMessage30.class, instance);
   }
}
