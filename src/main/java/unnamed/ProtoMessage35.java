/*
 * Protobuf-style message whose dynamicMethod answers a small set of numbered requests against one
 * shared default instance registered at class load.
 */
package unnamed;

public final class ProtoMessage35 extends ProtoBase implements ProtoMessageInterface {
   private static final ProtoMessage35 DEFAULT_INSTANCE = new ProtoMessage35();
   private int flags_;
   private ProtoTimestamp timestamp_;
   private float ratio_;
   private byte memoizedIsInitialized = 2;

   static {
      ProtoBase.registerDefaultInstance(ProtoMessage35.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, ProtoBase other) {
      // Dispatches on method - 1: 0 returns the memoized flag, 2 the message info, 3 a new
      // instance, 4 a SessionWrapper, 5 the default; for example method 4 gives index 3 and a
      // fresh ProtoMessage35.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     // Every other index, including method 2, stores 1 when other is non-null and
                     // 0 otherwise, then returns null.
                     memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                     return null;
                  }
                  return ProtoMessage35.DEFAULT_INSTANCE;
               }
               return new SessionWrapper(ProtoMessage35.DEFAULT_INSTANCE);
            }
            return new ProtoMessage35();
         }
         Object[] objects = {"", "", ""};
         ProtoMessage35 defaultInstance = ProtoMessage35.DEFAULT_INSTANCE;
         return new ProtoMessageInfo(defaultInstance, "", objects);
      }
      return memoizedIsInitialized;
   }
}
