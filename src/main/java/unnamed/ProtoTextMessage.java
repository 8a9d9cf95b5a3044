/*
 * Protobuf-lite style message with two String fields and a presence bit field. The static block
 * builds and registers the default instance, and dynamicMethod answers the runtime's numbered
 * method codes.
 */
package unnamed;

public final class ProtoTextMessage extends ProtoBase implements fx9 {
   private static final ProtoTextMessage DEFAULT_INSTANCE;
   private int bitField0_;
   private String firstText_ = "";
   private String secondText_ = "";

   static {
      ProtoTextMessage defaultInstance = new ProtoTextMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoBase.registerDefaultInstance(ProtoTextMessage.class, defaultInstance);
   }

   public final Object dynamicMethod(int method, ProtoBase argument) {
      // Codes are shifted down by one. Code 1 returns the byte 1, 3 the field info, 4 a new
      // message, 5 a builder and 6 the default instance. Code 2 and all others return null.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new ProtoTextMessage();
         case 4:
            return new ProtoTextMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
