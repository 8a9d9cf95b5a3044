/*
 * Message-lite type holding one value field and a single shared default instance, which the static
 * block registers with GeneratedMessageLite2. dynamicMethod hands out that instance, new instances
 * and wrappers around it on request.
 */
package unnamed;

public final class GeneratedPayload extends GeneratedMessageLite2 implements ProtoDispatcher {
   private static final GeneratedPayload defaultInstance = new GeneratedPayload();
   private int bitField;
   private GeneratedValue value;

   // Dispatches the generated-message operations by their numeric code.
   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted down by one: code 1 returns byte 1, code 3 a ProtoFactory over the
      // default instance, code 4 a new instance, code 5 a ProxyImplementation, code 6 the default;
      // any other code throws a NullPointerException.
      switch(method - 1) {
      default:
         throw null;
      case 5:
         return defaultInstance;
      case 4:
         return new ProxyImplementation(defaultInstance);
      case 3:
         return new GeneratedPayload();
      case 2:
         Object[] fields = new Object[]{"", ""};
         return new ProtoFactory(defaultInstance, "", fields);
      case 0:
         return (byte)1;
      }
   }

   static {
      GeneratedMessageLite2.registerDefaultInstance(GeneratedPayload.class, defaultInstance);
   }
}
