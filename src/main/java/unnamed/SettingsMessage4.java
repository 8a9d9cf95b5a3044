/*
 * A protobuf-lite style message with four int fields and two string fields. dynamicMethod answers
 * numbered runtime requests.
 */
package unnamed;

public final class SettingsMessage4 extends ProtoBase implements ProtoMessageOrBuilder {
   private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
   // Field names are resolved by the protobuf runtime through reflection.
   private int zbd;
   private int zbe;
   private int zbf;
   private int zbg;
   private String zbh = "";
   private String zbi = "";

   static {
      // Registers the default instance at class load, so the runtime can look it up by class.
      ProtoBase.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, ProtoBase other) {
      // After subtracting one, the requests map as follows: 1 returns 1, 3 returns the ProtoInfo
      // schema, 4 a new empty message, 5 a builder, and 6 the shared default. Request 2 and any
      // other number return null.
      method += -1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  if (method != 5) {
                     return null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new SettingsMessage4Builder(DEFAULT_INSTANCE);
               }
            } else {
               return new SettingsMessage4();
            }
         } else {
            // Six entries, one for each declared field.
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         return (byte)1;
      }
   }
}
