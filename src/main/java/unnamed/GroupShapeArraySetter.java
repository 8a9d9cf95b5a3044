/*
 * Adapts one of two indexed array setters on a CTGroupShapeImpl to a BiConsumer that takes an
 * index and a value.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.CTGroupShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.CTShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.BiConsumer;

public final class GroupShapeArraySetter implements BiConsumer {
   public final CTGroupShapeImpl groupShape;
   public final int selector;

   public GroupShapeArraySetter(CTGroupShapeImpl groupShape, int selector) {
      this.selector = selector;
      this.groupShape = groupShape;
   }

   public final void accept(Object index, Object value) {
      // Selector 0 sets a shape element and any other value sets a group-shape element. A null
      // index throws on unboxing, and a value of the wrong type throws ClassCastException.
      switch (this.selector) {
         case 0:
            this.groupShape.setSpArray((Integer)index, (CTShape)value);
            break;
         default:
            this.groupShape.setGrpSpArray((Integer)index, (CTGroupShape)value);
      }
   }
}
