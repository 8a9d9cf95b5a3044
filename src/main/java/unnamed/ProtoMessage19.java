/*
 * Message type whose default instance is registered at class load and whose framework requests all
 * go through dispatch.
 */
package unnamed;

public final class ProtoMessage19 extends ProtoBase implements fx9 {
   private static final ProtoMessage19 DEFAULT_INSTANCE = new ProtoMessage19();
   private int bitField0;
   private String name = "";
   private String label = "";
   private int syntax = 1;

   static {
      ProtoBase.registerDefaultInstance(ProtoMessage19.class, DEFAULT_INSTANCE);
   }

   @Override
   @SuppressWarnings({"unchecked"})
   public final Object dispatch(int methodToInvoke, ProtoBase arg1) {
      // The request code is lowered by one before matching. Code 1 returns byte 1, 3 the schema
      // info, 4 a new empty message, 5 a builder and 6 the default instance. Code 2 and any
      // unlisted code return null.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 2: {
            Object[] objects = new Object[]{"", "", "", "", ValueRangeChecker.FOUR_WAY};
            String info = "";
            return new ProtoInfo(DEFAULT_INSTANCE, info, objects);
         }
         case 3: {
            return new ProtoMessage19();
         }
         case 4: {
            return new Builder(DEFAULT_INSTANCE);
         }
         case 5: {
            return DEFAULT_INSTANCE;
         }
      }

      return null;
   }
}
