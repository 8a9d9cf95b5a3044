/*
 * Protobuf-lite style message with four int fields and a string field, whose shared default
 * instance is registered when the class loads. The dynamicMethod switch answers generic requests
 * by number.
 */
package unnamed;

public final class ProtoDataMessage extends ProtoBase implements ProtoMessageContract {
   private static final ProtoDataMessage DEFAULT_INSTANCE = new ProtoDataMessage();
   private int firstValue;
   private String name;
   private int secondValue;
   private int thirdValue;
   private int fourthValue;

   static {
      ProtoBase.registerDefault(ProtoDataMessage.class, DEFAULT_INSTANCE);
   }

   public ProtoDataMessage() {
      this.name = "";
   }

   @Override
   public Object dynamicMethod(int method, ProtoBase other) {
      // The switch works on method minus one, so method 4 reaches case 3 and builds a fresh
      // message, method 6 returns the shared default, and any value outside 1 to 6 yields null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueChecker.FULL, "", SecondaryEnumChecker.INSTANCE, "", ""});
      case 3:
         return new ProtoDataMessage();
      case 4:
         return new ProtoDataMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
