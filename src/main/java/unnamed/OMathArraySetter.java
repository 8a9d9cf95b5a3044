/*
 * Adapts one of four indexed array setters on a CTOMathImpl to a BiConsumer that takes an index
 * and a value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;

public final class OMathArraySetter implements BiConsumer {
   public final CTOMathImpl math;
   public final int selector;

   public OMathArraySetter(CTOMathImpl math, int selector) {
      this.selector = selector;
      this.math = math;
   }

   public final void accept(Object index, Object value) {
      // Selector 0 sets a delimiter element, 1 a subscript, and 2 a move-to range end. Any other
      // value sets a permission end. A null index throws on unboxing, and a value of the wrong
      // type throws ClassCastException.
      switch (this.selector) {
         case 0:
            this.math.setDArray((Integer)index, (CTD)value);
            break;
         case 1:
            this.math.setSSubArray((Integer)index, (CTSSub)value);
            break;
         case 2:
            this.math.setMoveToRangeEndArray((Integer)index, (CTMarkupRange)value);
            break;
         default:
            this.math.setPermEndArray((Integer)index, (CTPerm)value);
      }
   }
}
