/*
 * Protobuf-lite style message with two string fields and a float field. invokeMethod takes a
 * 1-based code: 1 gives the initialized byte, 3 schema info built from the default instance, 4 a
 * new empty message, 5 a ProtoWrapper3 around the default, 6 the default itself; every other code
 * returns null.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoBase implements ProtoOrBuilder {
   private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
   private String zbd = "";
   private String zbe = "";
   private float zbf;

   static {
      // Registering at class load lets lookups by class find the default instance.
      ProtoBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object invokeMethod(int method, ProtoBase arg) {
      // Subtracting 1 maps code 1 to case 0; for example, code 4 lands on case 3 and returns a new
      // message.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         ConfigMessage2 instance = DEFAULT_INSTANCE;
         return new ProtoInfo(instance, "", fields);
      case 3:
         return new ConfigMessage2();
      case 4:
         return new ProtoWrapper3(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
