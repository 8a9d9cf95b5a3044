/*
 * A protobuf-lite style message with one repeated field, starting as ProtoLists.EMPTY, and a
 * memoized initialization state that starts at 2.
 */
package unnamed;

public final class VersionMessage extends ProtoBase implements ProtoMessageOrBuilder {
   private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
   private byte memoizedState = (byte)2;
   // Field name is resolved by the protobuf runtime through reflection.
   private ProtoList zbd;

   static {
      ProtoBase.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE);
   }

   public VersionMessage() {
      this.zbd = ProtoLists.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoBase other) {
      // After subtracting one, the requests map as follows: 1 returns memoizedState, 3 returns the
      // ProtoInfo schema, 4 a new message, 5 a builder, and 6 the default instance. Request 2 and
      // any other number fall through to the shared case.
      switch (method - 1) {
         case 0:
            return this.memoizedState;
         case 1:
         default:
            // Records 1 when other is non-null and 0 when it is null.
            this.memoizedState = other == null ? (byte) 0 : (byte) 1;
            return null;
         case 2:
            Object[] objects = new Object[]{"", ProtoState.class};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new VersionMessage();
         case 4:
            return new ProtoBuilderImpl(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
