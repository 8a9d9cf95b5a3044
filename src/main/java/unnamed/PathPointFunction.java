/*
 * Function from an Integer index to a point of a cubic Bezier path element. Kind 0 returns the
 * existing point at that index, and any other kind inserts a new point there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;

public final class PathPointFunction implements Function {
   public final int kind;
   public final CTPath2DCubicBezierToImpl path;
   public PathPointFunction(CTPath2DCubicBezierToImpl path,int kind) {
      this.kind=kind;
      this.path=path;
   }

   @Override
   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.path.getPtArray(((Integer)index).intValue());
         default:
            return this.path.insertNewPt(((Integer)index).intValue());
      }
   }
}
