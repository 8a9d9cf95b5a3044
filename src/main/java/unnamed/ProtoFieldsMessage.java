/*
 * Protobuf-lite style message with two int fields, defaulting to 1 and 5, and a presence bit
 * field. The static block builds and registers the default instance, and dynamicMethod answers the
 * runtime's numbered method codes.
 */
package unnamed;

public final class ProtoFieldsMessage extends ProtoBase implements fx9 {
   private static final ProtoFieldsMessage DEFAULT_INSTANCE;
   private int bitField0_;
   private int firstValue_ = 1;
   private int secondValue_ = 5;

   static {
      ProtoFieldsMessage defaultInstance = new ProtoFieldsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoBase.registerDefaultInstance(ProtoFieldsMessage.class, defaultInstance);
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
            return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.TYPE_VERIFIER, ""});
         case 3:
            return new ProtoFieldsMessage();
         case 4:
            return new ProtoFieldsMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
