/*
 * Message type holding an anchor, two doubles and a presence bitmask, with one shared default
 * instance made in the static block and registered with ProtoBase under this class; newBuilder and
 * dynamicMethod both start from that instance.
 */
package unnamed;

public final class AnchorMessage extends ProtoBase implements fx9 {
   private static final AnchorMessage DEFAULT_INSTANCE;
   // Field names are resolved reflectively by the message schema.
   private int zbd;
   private AnchorData zbe;
   private double zbf;
   private double zbg;


   static {
      AnchorMessage instance = new AnchorMessage();
      DEFAULT_INSTANCE = instance;
      ProtoBase.registerDefault(AnchorMessage.class, instance);
   }

   /**
    * Every builder starts from the shared default instance.
    */
   public static PlaceholderWrapper2 newBuilder() {
      AnchorMessage instance = DEFAULT_INSTANCE;
      return (PlaceholderWrapper2)instance.makeBuilder();
   }

   public static void setAnchor(AnchorMessage message, AnchorData anchor) {
      message.zbe = anchor;
      // Bit 1 of zbd records that zbe was set; the OR keeps any other bits already in zbd.
      int bits = message.zbd | 1;
      message.zbd = bits;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoBase other) {
      byte initialized;
      // The request code is shifted down by one, so code 1 answers Byte 1, 3 the schema info, 4 a
      // fresh empty message, 5 a new builder over the default and 6 the default itself; 2 and any
      // other code give null.
      switch (method - 1) {
      case 0:
         initialized = 1;
         return Byte.valueOf(initialized);
      case 1:
      default:
         return null;
      case 2:
         Object[] fields = {"", "", "", ""};
         AnchorMessage instance = DEFAULT_INSTANCE;
         return new ProtoInfo(instance, "", fields);
      case 3:
         return new AnchorMessage();
      case 4:
         PlaceholderWrapper2 builder = new PlaceholderWrapper2(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
