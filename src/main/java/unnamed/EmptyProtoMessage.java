/*
 * Message type with one shared default instance, registered with ProtoBase when the class loads.
 * All of its behaviour goes through the integer-coded dynamicMethod.
 */
package unnamed;

public final class EmptyProtoMessage extends ProtoBase implements LiteDynamicInterface {
   private static final EmptyProtoMessage DEFAULT_INSTANCE = new EmptyProtoMessage();
   private int bitField;
   private FirstSubMessage firstSubMessage;
   private SecondSubMessage secondSubMessage;
   private ThirdSubMessage thirdSubMessage;

   @Override
   public final Object dynamicMethod(int methodToInvoke, ProtoBase arg) {
      // The code is one-based. 1 returns byte 1, 3 builds a MessageInfo, 4 a fresh instance, 5 a
      // builder over the default and 6 the default itself. 2 and any other value return null.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] objectInfo = new Object[]{"", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objectInfo);
         case 3:
            return new EmptyProtoMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
      // registered here.
      ProtoBase.registerDefaultInstance(EmptyProtoMessage.class, DEFAULT_INSTANCE);
   }
}
