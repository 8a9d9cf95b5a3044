/*
 * Defines a message type whose single default instance is created and registered with ProtoBase
 * when the class loads. The p method answers the base class's numbered requests with a fixed byte,
 * schema info, a new empty instance, a builder or the default instance.
 */
package unnamed;

public final class ProtoRoot extends ProtoBase implements fx9 {
   private static final ProtoRoot DEFAULT_INSTANCE;
   // Field names are resolved reflectively by the message schema.
   private int zbd;
   private Stats zbe;
   private Trace zbf;
   private Config zbg;

   static {
      ProtoRoot instance = new ProtoRoot();
      DEFAULT_INSTANCE = instance;
      ProtoBase.l(ProtoRoot.class, instance);
   }

   @Override
   public final Object p(int method, ProtoBase other) {
      // Request numbers start at 1, so this shift maps request 1 to case 0 and request 6 to case
      // 5. Any other number returns null.
      method += -1;
      switch(method) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
         return new ProtoRoot();
      case 4:
         return new XmlBuilderImpl(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
