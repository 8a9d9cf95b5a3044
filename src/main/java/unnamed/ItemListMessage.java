package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite3 implements Provider3 {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   private ListCopy zzb = ImmutableObjectList.EMPTY;

   static {
      GeneratedMessageLite3.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public static ItemListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object invokeMethod(int method) {
      int index = method - 1;
      if (index == 0) {
         return (byte) 1;
      }
      if(index != 2) {
         if(index != 3) {
            if(index != 4) {
               if(index != 5) {
                  if(index != 6) {
                     return null;
                  }

                  return GeneratedMessageLite3.parserFor(ItemListMessage.class);
               }

               return DEFAULT_INSTANCE;
            }

            return new ItemListBuilder(DEFAULT_INSTANCE);
         }

         return new ItemListMessage();
      }

      Object[] fields = new Object[]{"", ItemMessage.class};
      ItemListMessage instance = DEFAULT_INSTANCE;
      return new SchemaInfo(instance, "", fields);
   }

   public final List getItems() {
      return this.zzb;
   }
}
