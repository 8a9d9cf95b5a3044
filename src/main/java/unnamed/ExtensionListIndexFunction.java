/*
 * Offers the two index-based calls on a presentation extension list through one Function. Selector
 * 0 reads the ext element at the index, and any other value inserts a new one there and returns
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListIndexFunction implements Function {
   public final int selector;

   public final CTExtensionListImpl impl;

   public ExtensionListIndexFunction(CTExtensionListImpl impl, int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object arg0) {
      int selector = this.selector;
      CTExtensionListImpl impl = this.impl;
      // The Integer cast happens inside each branch, but a null or non-Integer argument still
      // fails on either path.
      switch (selector) {
         case 0:
         return impl.getExtArray(
          (java.lang.Integer) arg0
      );
         default:
         return impl.insertNewExt(
          (java.lang.Integer) arg0
      );
      }
   }
}
