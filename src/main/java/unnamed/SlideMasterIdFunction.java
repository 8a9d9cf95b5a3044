/*
 * Maps a boxed Integer index to a slide master id entry of a captured list: selector 0 returns the
 * existing entry at that index, and any other value inserts a new entry there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;

public final class SlideMasterIdFunction implements Function {
   public final int selector;
   public final CTSlideMasterIdListImpl list;

   public SlideMasterIdFunction(CTSlideMasterIdListImpl list, int selector) {
      this.selector = selector;
      this.list = list;
   }

   @Override
   public final Object apply(Object t) {
      int selector = this.selector;
      CTSlideMasterIdListImpl list = this.list;
      // A null argument throws NullPointerException here, before the list is touched.
      int i = ((Integer)t).intValue();
      switch (selector) {
         case 0:
            return list.getSldMasterIdArray(i);
         default:
            return list.insertNewSldMasterId(i);
      }
   }
}
