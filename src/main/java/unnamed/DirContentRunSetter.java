/*
 * Replaces the element at a given index in one of four repeated child lists of a directional
 * content run. The selector decides the list and the second argument supplies the new element.
 * These calls overwrite a position rather than inserting one.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSetter implements BiConsumer {
   public final int selector;

   public final CTDirContentRunImpl impl;

   public DirContentRunSetter(CTDirContentRunImpl impl, int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final void accept(java.lang.Object arg0, java.lang.Object arg1) {
      int selector = this.selector;
      CTDirContentRunImpl impl = this.impl;
      // Unboxed before the switch, so a null index throws NullPointerException whatever the
      // selector.
      int arg0_cast = (java.lang.Integer) arg0;
      switch (selector) {
         case 0:
         // The element cast sits inside each branch, so its required type depends on the selector:
         // CTSmartTagRun here, CTOMath for 1, CTMarkup for 2.
         impl.setSmartTagArray(arg0_cast, (CTSmartTagRun)arg1);
         return;
         case 1:
         impl.setOMathArray(arg0_cast, (CTOMath)arg1);
         return;
         case 2:
         impl.setCustomXmlMoveFromRangeEndArray(arg0_cast, (CTMarkup)arg1);
         return;
         // Selectors other than 0, 1 and 2 set a comment range end, so the second argument must
         // then be a CTMarkupRange.
         default:
         impl.setCommentRangeEndArray(arg0_cast, (CTMarkupRange)arg1);
         return;
      }
   }
}
